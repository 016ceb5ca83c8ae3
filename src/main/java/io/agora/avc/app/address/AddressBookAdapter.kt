/*
 * Adapts a list of address book items to RecyclerView rows. Each item's getViewType returns a
 * layout resource id, and that id drives both getItemViewType and the choice in bindViewHolder of
 * which binding to inflate and which holder to wrap it in. convert binds the item when the holder
 * supports it and wires row, checkbox and button clicks to the optional listener. If no listener
 * is given, every click is a no-op because each call is made with a safe call.
 */
package io.agora.avc.app.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import io.agora.avc.R
import io.agora.avc.app.attendees.EmptyViewHolder
import io.agora.avc.databinding.ItemAddressBookGroupBinding
import io.agora.avc.databinding.ItemAddressBookMemberBinding
import io.agora.avc.databinding.ItemAddressBookUnknownBinding
import io.agora.avc.databinding.ItemEmptyGroupViewBinding
import io.agora.avc.databinding.ItemEmptyMemberViewBinding
import io.agora.avc.databinding.ItemEmptyViewBinding
import io.agora.avc.databinding.ItemErrorViewBinding
import io.agora.avc.databinding.ItemMyGroupBinding
import io.agora.frame.base.BaseRecyclerAdapter

class AddressBookAdapter(private val listener: AddressBookListener? = null) : BaseRecyclerAdapter<AddressBookItem, RecyclerView.ViewHolder>() {

    /**
     * The click lambdas read data[position] when the click happens, not when the row is bound, so
     * they see whatever the list holds at that index at that moment.
     */
    override fun convert(holder: RecyclerView.ViewHolder, items: MutableList<AddressBookItem>?, position: Int) {
        if (holder is MemberViewHolder) {
            holder.bind(data[position])
            // A member's checkbox reports onItemClick, the same callback as a tap on the row. A
            // group's checkbox reports onGroupClick instead.
            holder.binding.checkbox.setOnClickListener { listener?.onItemClick(data[position], position) }
        } else if (holder is GroupViewHolder) {
            holder.bind(data[position])
            holder.binding.checkbox.setOnClickListener { listener?.onGroupClick(data[position], position) }
        } else if (holder is MyGroupViewHolder) {
            holder.bind(data[position])
            // For a row of one's own group, the whole root layout triggers onGroupClick.
            holder.binding.rootLayout.setOnClickListener { listener?.onGroupClick(data[position], position) }
        } else if (holder is EmptyViewHolder) {

        } else if (holder is EmptyMemberViewHolder) {

        } else if (holder is ErrorViewHolder) {
            holder.binding.btnRetry.setOnClickListener { listener?.onRetryClick() }
        } else if (holder is EmptyGroupViewHolder) {
            holder.binding.btnConfirm.setOnClickListener { listener?.onEmptyGroupClick() }
        } else if (holder is UnknownViewHolder) {

        }

        // Returning true consumes the long press, so a plain click is not also delivered.
        holder.itemView.setOnLongClickListener {
            listener?.onItemLongClick(data[position], position)
            true
        }

        // Set for every holder type, including the empty, error and unknown rows, so tapping any
        // of these also calls onItemClick with that position's item.
        holder.itemView.setOnClickListener { listener?.onItemClick(data[position], position) }
    }

    /**
     * The view types are compared in order against layout ids. EmptyViewHolder receives only the
     * root view, while every other holder keeps its binding for use in convert.
     */
    override fun bindViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.item_address_book_member) {
            val binding = DataBindingUtil.inflate<ItemAddressBookMemberBinding>(LayoutInflater.from(parent.context), R.layout.item_address_book_member, parent, false)
            return MemberViewHolder(binding)
        } else if (viewType == R.layout.item_address_book_group) {
            val binding = DataBindingUtil.inflate<ItemAddressBookGroupBinding>(LayoutInflater.from(parent.context), R.layout.item_address_book_group, parent, false)
            return GroupViewHolder(binding)
        } else if (viewType == R.layout.item_empty_view) {
            val binding = DataBindingUtil.inflate<ItemEmptyViewBinding>(LayoutInflater.from(parent.context), R.layout.item_empty_view, parent, false)
            return EmptyViewHolder(binding.root)
        } else if (viewType == R.layout.item_error_view) {
            val binding = DataBindingUtil.inflate<ItemErrorViewBinding>(LayoutInflater.from(parent.context), R.layout.item_error_view, parent, false)
            return ErrorViewHolder(binding)
        } else if (viewType == R.layout.item_my_group) {
            val binding = DataBindingUtil.inflate<ItemMyGroupBinding>(LayoutInflater.from(parent.context), R.layout.item_my_group, parent, false)
            return MyGroupViewHolder(binding)
        } else if (viewType == R.layout.item_empty_group_view) {
            val binding = DataBindingUtil.inflate<ItemEmptyGroupViewBinding>(LayoutInflater.from(parent.context), R.layout.item_empty_group_view, parent, false)
            return EmptyGroupViewHolder(binding)
        } else if (viewType == R.layout.item_empty_member_view) {
            val binding = DataBindingUtil.inflate<ItemEmptyMemberViewBinding>(LayoutInflater.from(parent.context), R.layout.item_empty_member_view, parent, false)
            return EmptyMemberViewHolder(binding)
        }


        // Any view type not matched above, such as an id from an item that returns an unexpected
        // layout, falls back to the unknown layout.
        val binding = DataBindingUtil.inflate<ItemAddressBookUnknownBinding>(LayoutInflater.from(parent.context), R.layout.item_address_book_unknown, parent, false)
        return UnknownViewHolder(binding)
    }

    /**
     * An item must return one of the layout ids checked in bindViewHolder to get a specific
     * holder; any other value ends in the unknown row.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].getViewType()
    }

}
