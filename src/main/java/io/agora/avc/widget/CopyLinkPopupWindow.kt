package io.agora.avc.widget

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import io.agora.avc.R
import io.agora.avc.databinding.PopCopyLinkBinding
import io.agora.avc.utils.StringUtils

class CopyLinkPopupWindow(
    activity: Activity,
    private val roomName: String,
    private val password: String = "",
    private val onClickListener: View.OnClickListener
) : TipPopupWindow(activity) {

    private val binding by lazy { PopCopyLinkBinding.inflate(LayoutInflater.from(activity)) }

    private fun getSpan(@StringRes textId: Int, plain: String): SpannableString {
        val spannable = SpannableString(activity.getString(textId, plain))
        if (!StringUtils.isEmpty(plain)) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                spannable.length - plain.length,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spannable
    }

    override fun getCustomView(): View {
        binding.tvRoomName.text = getSpan(R.string.room_info_name, roomName)
        binding.tvPassword.text = getSpan(R.string.room_info_passward, password)
        binding.btnCopyLink.setOnClickListener {
            onClickListener.onClick(it)
            this.dismiss()
        }
        return binding.root
    }
}
