/*
 * A constraint layout holding an avatar image and a count label. The avatar starts from the
 * android:src attribute and is swapped when clickability changes, and the label shows the attendee
 * count.
 */
package io.agora.avc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import io.agora.avc.R
import io.agora.avc.databinding.LayoutAttendeeIconBinding

class AttendeeIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<LayoutAttendeeIconBinding>(LayoutInflater.from(context), R.layout.layout_attendee_icon, this, true)

    init {
        // Typed arrays must be recycled after reading; a missing src gives a null drawable and an
        // empty avatar.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AttendeeIconView)
        val avatarDrawable = typedArray.getDrawable(R.styleable.AttendeeIconView_android_src)
        binding.avatar.setImageDrawable(avatarDrawable)
        typedArray.recycle()
    }

    private fun changeImage() {
        if (!isClickable) {
            binding.avatar.setImageResource(R.drawable.ic_attendees_unclickable)
        } else {
            binding.avatar.setImageResource(R.drawable.ic_attendees)
        }
    }

    /**
     * Any later setClickable call replaces the drawable taken from android:src.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        changeImage()
    }

    fun setAttendeesNumber(count: Int) {
        // Example: 1500 shows 999+ and 42 shows 42; zero or a negative count hides the label.
        binding.nameText.text = if (count > 999) "999+" else count.toString()
        binding.nameText.visibility = if (count > 0) VISIBLE else GONE
    }
}
