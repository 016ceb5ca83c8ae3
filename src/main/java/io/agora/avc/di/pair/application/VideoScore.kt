package io.agora.avc.di.pair.application

data class VideoScore(val rid: String, val callId: String?, val streamId: Int)
