/*
 * Backs the chat screen by exposing the repository's message list as LiveData, refreshed on every
 * resume, and by turning chat events into one-shot LiveData emissions. Sending builds a Message
 * from the local user but hands only its text to the controller, while resending goes through the
 * controller by list index. An add event carries the new message as JSON in its bundle, and an
 * update event carries an index that is looked up in the repository list. Marking messages read
 * sets the flag on every stored message, then posts a read event on the bus.
 */
package io.agora.avc.app.chat

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.Message
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.meeting.ChatRepository
import io.agora.avc.provider.AppController
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.extensions.UserDisplayUtils
import io.agora.avc.utils.JsonUtils
import io.agora.avc.utils.TimeUtils
import io.agora.frame.base.livedata.EventLiveData
import io.agora.logger.Logger
import javax.inject.Inject

class ChatViewModel @Inject constructor(application: Application, appController: AppController,
                                        private val appEventBus: AppEventBus,
                                        private val chatRepository: ChatRepository) : AppViewModel(application, appController) {

    companion object {
        private const val TAG = "[VM][Chat]"
    }

    val messages = MutableLiveData<List<Message>>()
    /**
     * Each emission is a map holding "index", the Int from the event, and "message", the
     * repository entry at that index.
     */
    val updateEvents = EventLiveData<HashMap<String, Any>>()
    val messageEvents = EventLiveData<Message>()

    private fun refreshMessages() {
        messages.postValue(chatRepository.getMessages())
    }

    private fun createTextMessage(text: String): Message {
        val user: ARoomUser? = localUser
        val message = Message(1)
        message.textContent = text
        message.senderId = user?.uid
        message.senderName = user?.let { UserDisplayUtils.getDisplayName(it) }
        message.senderUrl = user?.portraitId
        message.timestamp = TimeUtils.now()
        // Own messages start read.
        message.isRead = true
        return message
    }

    private fun sendMessage(message: Message) {
        // Only null text is stopped here.
        if (message.textContent == null) {
            Logger.e(TAG, "Not allow sending empty message,content:" + message.textContent)
            return
        }
        appController.sendText(message.textContent)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onResume() {
        super.onResume()
        refreshMessages()
    }

    fun sendText(msg: String) {
        sendMessage(createTextMessage(msg))
    }

    fun resendMessage(index: Int) {
        appController.resendMessage(index)
    }

    fun markMessagesRead() {
        // Mark every message read: the list shows them all
        var i = chatRepository.getMessages().size
        // Walks from the last index down to 0. With an empty list the loop body never runs, but
        // the read event is still posted.
        while (i > 0) {
            val message = chatRepository.getMessages()[i - 1]
            message?.isRead = true
            i--
        }
        val event = AppEvent(EventType.CHAT_MESSAGE_READ.ordinal)
        appEventBus.post(event)
    }

    override fun onEventReceived(event: AppEvent) {
        val type = event.type
        when {
            type == EventType.CHAT_MESSAGE_ADD.ordinal -> {
                // The message arrives as JSON under the bundle key "Message".
                val message = JsonUtils.fromJson(event.bundle?.getString("Message"), Message::class.java)
                messageEvents.postValue(message)
            }
            type == EventType.CHAT_MESSAGE_UPDATE.ordinal -> {
                // The event data must be an Int inside the list's bounds, or the cast or the
                // lookup throws.
                val index = event.data as Int
                val result = HashMap<String, Any>()
                result["index"] = index
                result["message"] = chatRepository.getMessages()[index]
                updateEvents.postValue(result)
            }
        }
    }

    /**
     * These are exactly the two types that onEventReceived handles.
     */
    override fun getUIEvents(): Array<EventType>? {
        return arrayOf(EventType.CHAT_MESSAGE_ADD, EventType.CHAT_MESSAGE_UPDATE)
    }

}
