package io.agora.avc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import io.agora.avc.R
import io.agora.avc.databinding.LayoutDotIconViewBinding

class DotIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutDotIconViewBinding.inflate(LayoutInflater.from(context), this, true)

    var hasUnread: Boolean = false
        set(value) {
            field = value
            binding.dotView.visibility = if (value) View.VISIBLE else View.GONE
        }

    companion object {
        private val sScaleTypeArray = arrayOf(
            ImageView.ScaleType.MATRIX, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE
        )
    }

    init {
        val styles = context.obtainStyledAttributes(attrs, R.styleable.DotIconView)
        val scaleType = sScaleTypeArray[styles.getInt(R.styleable.DotIconView_android_scaleType, 3)]
        binding.icon.scaleType = scaleType
        binding.icon.setImageDrawable(styles.getDrawable(R.styleable.DotIconView_android_src))
        binding.icon.imageTintList = styles.getColorStateList(R.styleable.DotIconView_tint)
        styles.recycle()
        binding.dotView.visibility = if (hasUnread) View.VISIBLE else View.GONE
    }
}
