/*
 * Holds an empty-group row's binding so an adapter can reach its views.
 */
package io.agora.avc.app.address

import androidx.recyclerview.widget.RecyclerView
import io.agora.avc.databinding.ItemEmptyGroupViewBinding

class EmptyGroupViewHolder(val binding: ItemEmptyGroupViewBinding) : RecyclerView.ViewHolder(binding.root)
