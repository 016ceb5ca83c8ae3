/*
 * Keeps the room's chat messages; AppControllerImpl changes a message's status in place.
 */
package io.agora.avc.meeting

import io.agora.avc.bo.Message

interface ChatRepository {
    fun getMessages(): MutableList<Message>
    fun addMessage(message: Message)
    fun clear()
}
