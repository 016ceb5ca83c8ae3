/*
 * Renders one outgoing chat message: bind fills in the text, the formatted timestamp and a state
 * icon driven by the message status, and installs a click handler on the row. A click asks for a
 * resend only when the status is FAILURE and the message has an id. The resend request carries the
 * holder's adapter position and goes to the listener given through setListener, so clicks reach
 * nothing until setListener has been called.
 */
package io.agora.avc.app.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.agora.valoran.Constants
import io.agora.avc.bo.Message
import io.agora.avc.databinding.ItemChatRightBinding
import io.agora.avc.utils.TimeUtils
import io.agora.logger.Logger

class ChatRightViewHolder(val binding: ItemChatRightBinding) : RecyclerView.ViewHolder(binding.root) {
    private var listener: ChatAdapter.OnMessageActionListener? = null

    companion object {
        private const val TAG = "[UI][ChatRightViewHolder]"
    }

    /**
     * Maps the status to the state icon: OK hides it, SENDING shows it loading and FAILURE shows
     * it opened. A null message, a null status or any other value returns without touching the
     * icon.
     */
    private fun updateStatus(message: Message?) {
        val status = message?.status ?: return
        when (status.toInt()) {
            Constants.ChatMessageStatus.getValue(Constants.ChatMessageStatus.OK) -> {
                binding.ivState.visibility = View.INVISIBLE
            }
            Constants.ChatMessageStatus.getValue(Constants.ChatMessageStatus.SENDING) -> {
                binding.ivState.visibility = View.VISIBLE
                binding.ivState.loading = true
            }
            Constants.ChatMessageStatus.getValue(Constants.ChatMessageStatus.FAILURE) -> {
                binding.ivState.visibility = View.VISIBLE
                binding.ivState.opened = true
            }
        }
    }

    private fun onResendClick(message: Message?, holder: ChatRightViewHolder, view: View?) {
        if (message != null) {
            // 错误状态可以重发
            val errStatus = Constants.ChatMessageStatus.getValue(Constants.ChatMessageStatus.FAILURE)
            if (message.status?.toInt() == errStatus) {
                val messageId = message.messageId
                if (messageId == null) {
                    Logger.e(TAG, "message id is empty, can not resend")
                    return
                }
                // Only the adapter position reaches the listener; the id is checked for null but
                // never passed on.
                holder.listener?.onResend(holder.adapterPosition)
            }
        }
    }

    fun bind(message: Message?) {
        binding.tvContent.text = message?.textContent
        updateStatus(message)
        message?.timestamp?.let {
            binding.tvTime.text = TimeUtils.format(it.toLong())
        }
        // The handler is set again on every bind, so it captures the message now bound to this
        // recycled holder.
        binding.rootLayout.setOnClickListener {
            onResendClick(message, this@ChatRightViewHolder, it)
        }
    }

    fun setListener(listener: ChatAdapter.OnMessageActionListener?) {
        this.listener = listener
    }
}
