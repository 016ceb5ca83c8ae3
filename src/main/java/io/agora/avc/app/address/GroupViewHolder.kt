/*
 * Binds a group row: the checkbox mirrors the item's checked flag, and the name is set only when
 * the item is a GroupNode.
 */
package io.agora.avc.app.address

import androidx.recyclerview.widget.RecyclerView

import io.agora.avc.databinding.ItemAddressBookGroupBinding

/**
 * 群组
 */
internal class GroupViewHolder(val binding: ItemAddressBookGroupBinding)
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AddressBookItem?) {
        // A null item leaves the box unchecked.
        binding.checkbox.isChecked = item?.isChecked ?: false

        if (item is GroupNode) {
            binding.tvName.text = item.name
        }
    }
}
