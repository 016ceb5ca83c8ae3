/*
 * Audio part of a rating submission; Gson turns it field by field into the body of the reportAudio
 * request.
 */
package io.agora.avc.di.pair.repository

data class AudioRatingInfo(
    val remoteMos: Int,
    val description: String,
    val rid: String,
    val localMos: Int,
    val callId: String?,
    val streamId: Int,
    val rating: Int,
    val tags: List<Int>
)
