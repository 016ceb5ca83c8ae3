package io.agora.avc.di.pair.application

/** rating: the stars the user gave the stream's video, 0 before rating. */
data class VideoScore(val rid: String, val callId: String?, val streamId: Int, val rating: Int = 0)
