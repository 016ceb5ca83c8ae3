/*
 * Wraps the inflated error item binding as a RecyclerView row rooted at that binding's root view.
 */
package io.agora.avc.app.address

import androidx.recyclerview.widget.RecyclerView

import io.agora.avc.databinding.ItemErrorViewBinding

internal class ErrorViewHolder(val binding: ItemErrorViewBinding)
    : RecyclerView.ViewHolder(binding.root)
