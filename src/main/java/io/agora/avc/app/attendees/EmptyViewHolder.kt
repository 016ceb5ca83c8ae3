package io.agora.avc.app.attendees

import androidx.recyclerview.widget.RecyclerView
import io.agora.avc.databinding.ItemEmptyViewBinding

class EmptyViewHolder(val binding: ItemEmptyViewBinding) : RecyclerView.ViewHolder(binding.root)
