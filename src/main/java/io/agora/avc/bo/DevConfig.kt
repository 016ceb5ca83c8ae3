package io.agora.avc.bo

class DevConfig
