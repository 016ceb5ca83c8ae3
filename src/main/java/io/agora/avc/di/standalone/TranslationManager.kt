package io.agora.avc.di.standalone

interface TranslationManager
