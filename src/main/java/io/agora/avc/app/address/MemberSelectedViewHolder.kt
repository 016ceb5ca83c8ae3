/*
 * Binds one selected member into a row: the name with an optional alias, the avatar loaded by
 * Glide, and a delete icon that runs the given callback. A null member leaves the row's views as
 * they were.
 */
package io.agora.avc.app.address

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.agora.avc.R
import io.agora.avc.databinding.ItemMemberSelectedBinding
import io.agora.avc.utils.StringUtils

class MemberSelectedViewHolder(val binding: ItemMemberSelectedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(member: MemberNode?, onDel: () -> Unit) {
        if (member != null) {
            // With an alias, the label reads name(alias); for example, name "A" with alias "B"
            // shows "A(B)".
            if (StringUtils.isEmpty(member.alias))
                binding.tvName.text = member.name.toString()
            else
                binding.tvName.text = member.name + "(" + member.alias + ")"
            Glide.with(binding.root.context)
                .load(member.avatar)
                .centerCrop()
                .placeholder(R.drawable.ic_head_portrait2)
                .into(binding.ivPhoto)
            // The click handler disables the icon, so it is made clickable again on every bind;
            // without this a reused holder would stay dead.
            binding.ivDelete.isClickable = true
            binding.ivDelete.setOnClickListener {
                // avoid repeat clicking.
                binding.ivDelete.isClickable = false
                onDel()
            }
        }
    }
}
