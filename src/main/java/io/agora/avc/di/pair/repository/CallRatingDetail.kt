/*
 * Gson serializes this as the "video" member of the feedback body in CallRatingManagerImpl.submit.
 */
package io.agora.avc.di.pair.repository

data class CallRatingDetail(
    val rating: Int,
    val description: String,
    val rid: String,
    val tags: List<Int>,
    val videoMos: Int,
    val callId: String?,
    val streamId: Int
)
