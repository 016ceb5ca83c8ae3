/*
 * Shows room users in a RecyclerView list, with a separate row layout for assistants. submitList
 * diffs users by stream id but treats their contents as always changed, so every kept row is
 * rebound with fresh state on each submission. Taps and long presses go to listeners set from
 * outside. setRoomMode redraws all rows because the not-logged-in badge depends on the mode.
 */
package io.agora.avc.app.attendees

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.agora.avc.bo.RoomMode
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.databinding.ItemAttendee2Binding
import io.agora.avc.databinding.ItemAttendeeAssistantBinding
import io.agora.avc.extensions.UserDisplayUtils

class AttendeesAdapter : ListAdapter<ARoomUser, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ARoomUser>() {
    override fun areItemsTheSame(oldItem: ARoomUser, newItem: ARoomUser) = oldItem.streamId == newItem.streamId
    /**
     * Always false, so DiffUtil rebinds instead of comparing, and mute and pending states are
     * redrawn on every submitted list.
     */
    override fun areContentsTheSame(oldItem: ARoomUser, newItem: ARoomUser) = false
}) {
    interface OnUserClickListener {
        fun onUserClick(user: ARoomUser)
    }

    private var listener: OnUserClickListener? = null
    /** A long press on a row: the meeting's audio dump of that user. */
    var onUserLongClick: ((ARoomUser) -> Unit)? = null
    private var roomMode: RoomMode? = null

    fun setOnUserClickListener(listener: OnUserClickListener) {
        this.listener = listener
    }

    fun setRoomMode(roomMode: RoomMode?) {
        this.roomMode = roomMode
        notifyDataSetChanged()
    }

    // Type 1 selects the assistant layout and type 0 the ordinary one; onCreateViewHolder reads
    // the same numbers.
    override fun getItemViewType(position: Int) = if (getItem(position).isAssistant) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) AssistantHolder(ItemAttendeeAssistantBinding.inflate(inflater, parent, false))
        else UserHolder(ItemAttendee2Binding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val user = getItem(position)
        // The listeners are replaced on each bind, so each one captures the user bound at this
        // position.
        holder.itemView.setOnClickListener { listener?.onUserClick(user) }
        // The press is consumed only when a long-click handler is set; otherwise returning false
        // lets it fall through.
        holder.itemView.setOnLongClickListener { onUserLongClick?.let { it(user); true } ?: false }
        // The badge needs both the mode checked here and a user without third-party login; with no
        // mode set it stays hidden.
        val nonLogin = roomMode == RoomMode.AGORA && !user.isThirdPartyLoggedIn
        when (holder) {
            is UserHolder -> holder.binding.apply {
                tvUserName.text = UserDisplayUtils.getDisplayName(user)
                ivHost.visibility = visible(user.isHost)
                tvNonLogin.visibility = visible(nonLogin)
                // The recording badge shows only for a host who is recording.
                tvCloudRecording.visibility = visible(user.isCloudRecording && user.isHost)
                tvShare.visibility = View.GONE
                tvAudioDump.visibility = visible(user.isAudioDumping)
                btnAudio.isMySelf = UserDisplayUtils.isMyself(user)
                btnAudio.mute = !user.audioState
                btnAudio.loading = user.isAudioPending
                btnVideo.opened = user.videoState
                btnVideo.loading = user.isVideoPending
            }
            is AssistantHolder -> holder.binding.apply {
                // Assistant rows add the alias and never show recording, sharing or pending
                // states.
                tvUserName.text = UserDisplayUtils.getDisplayName(user)
                tvAlias.text = user.thirdPartyAlias
                ivHost.visibility = visible(user.isHost)
                tvNonLogin.visibility = visible(nonLogin)
                tvCloudRecording.visibility = View.GONE
                tvShare.visibility = View.GONE
                tvAudioDump.visibility = visible(user.isAudioDumping)
                btnAudio.mute = !user.audioState
                btnVideo.opened = user.videoState
            }
        }
    }

    private fun visible(show: Boolean) = if (show) View.VISIBLE else View.GONE

    class UserHolder(val binding: ItemAttendee2Binding) : RecyclerView.ViewHolder(binding.root)

    class AssistantHolder(val binding: ItemAttendeeAssistantBinding) : RecyclerView.ViewHolder(binding.root)
}
