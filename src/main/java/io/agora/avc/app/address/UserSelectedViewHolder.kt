/*
 * Binds only the selected user's avatar, center-cropped by Glide, with the default head portrait
 * as the placeholder.
 */
package io.agora.avc.app.address

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.agora.avc.R
import io.agora.avc.databinding.ItemUserSelectedBinding

class UserSelectedViewHolder(val binding: ItemUserSelectedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(node: MemberNode?) {
        Glide.with(binding.root.context)
            .load(node?.avatar)
            .centerCrop()
            .placeholder(R.drawable.ic_head_portrait2)
            .into(binding.ivPhoto)
    }
}
