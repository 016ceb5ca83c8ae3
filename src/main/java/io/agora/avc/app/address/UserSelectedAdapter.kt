/*
 * Recycler adapter for selected users. bindViewHolder inflates item_user_selected into a
 * UserSelectedViewHolder, and convert binds the avatar and routes a row click to the registered
 * listener. Both setListener and setOnItemClickListener replace any earlier listener.
 */
package io.agora.avc.app.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import io.agora.avc.R
import io.agora.avc.databinding.ItemUserSelectedBinding
import io.agora.frame.base.BaseRecyclerAdapter

class UserSelectedAdapter : BaseRecyclerAdapter<MemberNode, UserSelectedViewHolder>() {
    private var listener: OnItemClickListener? = null

    override fun convert(
        holder: UserSelectedViewHolder,
        list: MutableList<MemberNode>?,
        position: Int
    ) {
        holder.bind(data[position])
        // The position is captured at bind time and used again when the click fires; with no
        // listener set, the click does nothing.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(data[position], position)
        }

    }

    override fun bindViewHolder(parent: ViewGroup, viewType: Int): UserSelectedViewHolder {
        val binding = DataBindingUtil.inflate<ItemUserSelectedBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_user_selected,
            parent,
            false
        )
        return UserSelectedViewHolder(binding)
    }

    /**
     * Adapts an OnUserSelectedListener to the internal interface, passing on only the member and
     * dropping the position.
     */
    fun setListener(listener: OnUserSelectedListener) = setOnItemClickListener(object : OnItemClickListener {
        override fun onItemClick(member: MemberNode, position: Int) = listener.onUserSelected(member)
    })

    /**
     * Passing null clears the listener, so row clicks are ignored.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(member: MemberNode, position: Int)
    }
}
