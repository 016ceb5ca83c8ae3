/*
 * Shows chat messages in a RecyclerView, choosing one of three row layouts per message. Type 1
 * messages from the local uid go on the right, other type 1 messages on the left, and any other
 * type shows as unknown. The adapter owns its list and changes it only through setNewData, setData
 * and addData, each of which sends the matching notify call. Only right rows receive the resend
 * listener.
 */
package io.agora.avc.app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.agora.avc.bo.Message
import io.agora.avc.databinding.ItemChatLeftBinding
import io.agora.avc.databinding.ItemChatRightBinding
import io.agora.avc.databinding.ItemChatUnknownBinding

/** My text messages on the right, others' on the left, any other type as unknown. */
/** [localUid] gives my uid: my own messages show on the right. */
class ChatAdapter(private val localUid: () -> String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnMessageActionListener {
        fun onResend(position: Int)
    }

    private val data = ArrayList<Message>()
    /**
     * Read when a right row's holder is created, so setting it after rows exist does not reach
     * those holders.
     */
    private var listener: OnMessageActionListener? = null

    fun setOnMessageActionListener(listener: OnMessageActionListener) {
        this.listener = listener
    }

    fun setNewData(list: List<Message>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(index: Int, message: Message) {
        data[index] = message
        notifyItemChanged(index)
    }

    fun addData(message: Message) {
        data.add(message)
        notifyItemInserted(data.size - 1)
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        val message = data[position]
        return when {
            // Type is checked before sender, so a message of another type from me still shows as
            // unknown. A null senderId never counts as mine, even if localUid() returns null.
            message.type != 1 -> 2
            message.senderId != null && message.senderId == localUid() -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> ChatRightViewHolder(ItemChatRightBinding.inflate(inflater, parent, false)).apply { setListener(listener) }
            0 -> ChatLeftViewHolder(ItemChatLeftBinding.inflate(inflater, parent, false))
            else -> ChatUnknownViewHolder(ItemChatUnknownBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatRightViewHolder -> holder.bind(data[position])
            is ChatLeftViewHolder -> holder.bind(data[position])
            is ChatUnknownViewHolder -> holder.bind(data[position])
        }
    }
}
