/*
 * Scores for room rid: the local user paired with an Int, plus remote and video Ints.
 */
package io.agora.avc.bo

data class MosScore(
    val rid: String,
    val callId: String?,
    val local: Pair<LocalUser, Int>,
    val remote: Int,
    val videoMos: Int
)
