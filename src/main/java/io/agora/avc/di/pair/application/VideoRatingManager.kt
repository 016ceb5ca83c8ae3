package io.agora.avc.di.pair.application

interface VideoRatingManager {
    /** Rates the video of the stream with this id. */
    fun rate(streamId: Int)
    fun submit(score: VideoScore)
    fun cancel()
}
