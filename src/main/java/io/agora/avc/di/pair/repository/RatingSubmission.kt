/*
 * One complete rating: audio goes to reportAudio, while video and info go together to
 * sendFeedback.
 */
package io.agora.avc.di.pair.repository

data class RatingSubmission(
    val audio: AudioRatingInfo,
    val video: CallRatingDetail,
    val info: CallRatingInfo
)
