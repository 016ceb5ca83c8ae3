/*
 * A call quality rating: fixed identity fields, plus mutable audio and video ratings, remarks and
 * labels that start at zero or empty. Data class equality compares the IntArray labels by
 * reference.
 */
package io.agora.avc.bo

data class ConversationQuality(
    val channelName: String,
    val userName: String,
    val account: String,
    val uid: Int,
    val callId: String?,
    val streamCount: Int,
    val manual: Boolean,
    var audioRating: Float = 0f,
    var audioRemark: String = "",
    var videoRating: Float = 0f,
    var videoRemark: String = "",
    var audioLabel: IntArray? = null,
    var videoLabel: IntArray? = null,
    var delta: Long = 0
)
