/*
 * Keeps chat messages in a synchronized list, in the order they were added, until clear empties
 * it.
 */
package io.agora.avc.repository.impl

import io.agora.avc.bo.Message
import io.agora.avc.meeting.ChatRepository
import io.agora.frame.data.IDataRepository
import java.util.Collections

/**
 * The chat of the current room, in memory.
 */
class ChatRepositoryImpl(private val dataRepository: IDataRepository) : ChatRepository {
    private val messages: MutableList<Message> = Collections.synchronizedList(ArrayList())

    /**
     * Returns the live list, not a copy, so callers that iterate it must synchronize on the list
     * themselves.
     */
    override fun getMessages(): MutableList<Message> = messages

    override fun addMessage(message: Message) {
        messages.add(message)
    }

    override fun clear() = messages.clear()
}
