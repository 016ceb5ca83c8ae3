/*
 * Shows a fixed, localized unknown-message text; bind ignores the message it is given.
 */
package io.agora.avc.app.chat

import androidx.recyclerview.widget.RecyclerView
import io.agora.avc.R
import io.agora.avc.bo.Message
import io.agora.avc.databinding.ItemChatUnknownBinding

class ChatUnknownViewHolder(val binding: ItemChatUnknownBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: Message?) {
        val context = binding.tvContent.context
        binding.tvContent.text = context.getString(R.string.unknown_message)
    }
}
