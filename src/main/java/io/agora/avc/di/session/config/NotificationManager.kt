package io.agora.avc.di.session.config

interface NotificationManager
