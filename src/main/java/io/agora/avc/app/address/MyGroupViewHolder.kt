/*
 * Binds a group row: its checkbox, icon, arrow visibility and name.
 */
package io.agora.avc.app.address

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.agora.avc.R
import io.agora.avc.databinding.ItemMyGroupBinding

class MyGroupViewHolder(val binding: ItemMyGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AddressBookItem?) {
        // Runs before the type check, so any item sets the checkbox, and a null item clears it.
        binding.checkbox.isChecked = item?.isChecked() ?: false
        if (item is MyGroupItem) {
            // The entry whose id equals MY_GROUPS_ID gets its own icon; every other group shares
            // the generic one.
            binding.ivPhoto.setImageResource(
                if (item.groupId == AddressBookViewModel.MY_GROUPS_ID) R.drawable.ic_mine_group
                else R.drawable.ic_group
            )
            binding.ivArrow.visibility = if (!item.hideArrow) View.VISIBLE else View.GONE
            binding.tvName.text = item.name
        }
    }
}
