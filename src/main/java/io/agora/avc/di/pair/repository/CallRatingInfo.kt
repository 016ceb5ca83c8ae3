/*
 * Gson serializes this as the "info" member of the feedback body, next to the video detail.
 */
package io.agora.avc.di.pair.repository

data class CallRatingInfo(val rating: Int, val tags: List<Int>, val description: String)
