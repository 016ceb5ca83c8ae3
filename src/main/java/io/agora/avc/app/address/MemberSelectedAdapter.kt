/*
 * Lists the selected members, inflating one row per member. A row click is forwarded to a single
 * optional listener together with that member and its position.
 */
package io.agora.avc.app.address

import android.view.LayoutInflater
import android.view.ViewGroup

import io.agora.avc.databinding.ItemMemberSelectedBinding
import io.agora.frame.base.BaseRecyclerAdapter

class MemberSelectedAdapter
    : BaseRecyclerAdapter<MemberNode, MemberSelectedViewHolder>() {

    private var listener: OnItemClickListener? = null

    override fun bindViewHolder(parent: ViewGroup, type: Int): MemberSelectedViewHolder {
        return MemberSelectedViewHolder(ItemMemberSelectedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun convert(holder: MemberSelectedViewHolder, list: List<MemberNode>?, position: Int) {
        // The click lambda captures the position from bind time and looks the member up in data
        // again when it fires.
        holder.bind(data[position]) {
            // With no listener set, the click is ignored.
            listener?.apply {
                onItemClick(data[position], position)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(member: MemberNode, position: Int)
    }
}
