/*
 * Binds an address book member row: checkbox state, the name with an optional alias, and the
 * avatar through Glide. Items that are not MemberNode leave the row untouched.
 */
package io.agora.avc.app.address

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.agora.avc.R
import io.agora.avc.databinding.ItemAddressBookMemberBinding
import io.agora.avc.utils.StringUtils

class MemberViewHolder(val binding: ItemAddressBookMemberBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AddressBookItem?) {
        if (item is MemberNode) {
            // Members who have already joined keep a checkbox that shows their state but cannot be
            // toggled.
            binding.checkbox.isEnabled = !item.isJoined
            binding.checkbox.isChecked = item.isChecked

            if (StringUtils.isEmpty(item.alias))
                binding.tvName.text = item.name.toString()
            else
                binding.tvName.text = item.name + "(" + item.alias + ")"

            Glide.with(binding.root.context)
                .load(item.avatar)
                .centerCrop()
                .placeholder(R.drawable.ic_head_portrait2)
                .into(binding.ivPhoto)
        }
    }
}
