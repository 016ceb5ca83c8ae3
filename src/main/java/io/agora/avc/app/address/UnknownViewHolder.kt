/*
 * Holder for rows of unknown type; refresh does nothing, so the row shows the layout exactly as
 * inflated.
 */
package io.agora.avc.app.address

import androidx.recyclerview.widget.RecyclerView
import io.agora.avc.databinding.ItemAddressBookUnknownBinding

class UnknownViewHolder(val binding: ItemAddressBookUnknownBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun refresh() {
    }
}
