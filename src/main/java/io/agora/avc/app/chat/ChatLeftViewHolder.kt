/*
 * Binds one message to a chat row: tvContent shows the sender name in bold, a line break and then
 * the message text, and tvTime shows the formatted timestamp.
 */
package io.agora.avc.app.chat

import androidx.recyclerview.widget.RecyclerView
import io.agora.avc.R
import io.agora.avc.bo.Message
import io.agora.avc.databinding.ItemChatLeftBinding
import io.agora.avc.utils.SpanUtils
import io.agora.avc.utils.TimeUtils

class ChatLeftViewHolder(private val binding: ItemChatLeftBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private fun resolveSenderName(message: Message?): String {
        // A null message or an empty sender name falls back to the unknown_user string.
        return if (message == null || message.senderName.isNullOrEmpty()) {
            binding.tvContent.context.getString(R.string.unknown_user)
        } else {
            message.senderName!!
        }
    }

    fun bind(message: Message?) {
        binding.tvContent.text = SpanUtils().append(resolveSenderName(message))
            .bold()
            .append("\n")
            .append(message?.textContent ?: "")
            .build()
        // tvTime is written only when a timestamp exists; the value is converted to Long for
        // TimeUtils.format.
        if (message != null && message.timestamp != null) {
            binding.tvTime.text = TimeUtils.format(message.timestamp!!.toLong())
        }
    }

    fun getBinding() = binding
}
