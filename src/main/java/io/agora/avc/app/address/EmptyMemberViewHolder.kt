/*
 * Holds the inflated empty-member item binding so a RecyclerView adapter can show it as a row.
 */
package io.agora.avc.app.address

import androidx.recyclerview.widget.RecyclerView

import io.agora.avc.databinding.ItemEmptyMemberViewBinding

internal class EmptyMemberViewHolder(val binding: ItemEmptyMemberViewBinding)
    : RecyclerView.ViewHolder(binding.root)
