package io.agora.avc.bo

class ShareInfo
