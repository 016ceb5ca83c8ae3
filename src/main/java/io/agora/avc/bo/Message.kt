/*
 * A chat message: a fixed type, nullable mutable fields, and a read flag that starts false.
 */
package io.agora.avc.bo

data class Message(
    val type: Int,
    var messageId: Int? = null,
    var senderId: String? = null,
    var senderName: String? = null,
    var senderUrl: String? = null,
    var textContent: String? = null,
    var timestamp: Long? = null,
    var status: Int? = null,
    var isRead: Boolean = false
)
