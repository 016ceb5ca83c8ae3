/*
 * Steps of one video rating: start offers the streams, rate picks one, submit sends the score, and
 * cancel abandons the rating.
 */
package io.agora.avc.di.pair.application

interface VideoRatingManager {
    /** Offers the remote streams to choose from (VIDEO_RATING_START); false, with a notice, when there are none. */
    fun start(): Boolean
    /** Rates the video of the stream with this id. */
    fun rate(streamId: Int)
    fun submit(score: VideoScore)
    fun cancel()
}
