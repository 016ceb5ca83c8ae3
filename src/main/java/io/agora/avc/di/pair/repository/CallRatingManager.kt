/*
 * Turns post-call rating on or off and uploads a finished rating.
 */
package io.agora.avc.di.pair.repository

interface CallRatingManager {
    /** Rating is offered after calls from now on. */
    fun start()

    fun stop()

    fun submit(submission: RatingSubmission)
}
