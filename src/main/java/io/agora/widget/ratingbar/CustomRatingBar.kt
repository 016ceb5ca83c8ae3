/*
 * Builds five star ImageViews in code and keeps rating as a whole number of stars. A tap calls
 * updateRating with the star's 1-based position, which redraws every star and tells the listener.
 * Only taps change the rating, so fromUser is always true.
 */
package io.agora.widget.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import io.agora.avc.R

/**
 * A row of five stars; tapping a star sets the rating to its position.
 */
class CustomRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnRatingBarChangeListener {
        fun onRatingChanged(ratingBar: CustomRatingBar, rating: Float, fromUser: Boolean)
    }

    private var listener: OnRatingBarChangeListener? = null

    var rating: Float = 0f
        private set

    init {
        orientation = HORIZONTAL
        for (i in 1..5) {
            addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_rating_star_off)
                setOnClickListener { updateRating(i.toFloat()) }
            })
        }
    }

    fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener?) {
        this.listener = listener
    }

    private fun updateRating(rating: Float) {
        this.rating = rating
        // Child indices are 0-based and ratings 1-based, so rating 3 lights children 0, 1 and 2.
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(
                if (i < rating) R.drawable.ic_rating_star_on else R.drawable.ic_rating_star_off
            )
        }
        // Fires even when the same star is tapped again and the rating stays the same.
        listener?.onRatingChanged(this, rating, true)
    }
}
