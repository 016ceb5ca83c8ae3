/*
 * Builds, rather than is, a Material alert dialog. init puts together a title, a message, a
 * centered five-star bar and two buttons, and the caller creates and shows it through the
 * builder's own methods.
 */
package io.agora.avc.widget

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.RatingBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.agora.avc.R
import io.agora.avc.di.pair.application.VideoScore

/**
 * Offers the finished video rating for submission with stars to give; submit hands the score, with the stars, to the listener.
 */
class VideoRatingDialog(
    context: Context,
    themeResId: Int = R.style.CustomMaterialAlertDialog,
    private val videoScore: VideoScore
) : MaterialAlertDialogBuilder(context, themeResId) {

    interface OnRatingClickListener {
        fun onRatingClick(videoScore: VideoScore)
    }

    private var ratingClickListener: OnRatingClickListener? = null
    private val ratingBar = RatingBar(context).apply {
        id = R.id.ratingBar
        numStars = 5
        // Only whole stars can be chosen, so rating.toInt() loses nothing; an untouched bar gives
        // 0.
        stepSize = 1f
    }

    init {
        setTitle(R.string.video_rating_title)
        setMessage(R.string.video_rating_message)
        // -2 is WRAP_CONTENT for both sides, so the frame centers the bar instead of stretching
        // it.
        setView(FrameLayout(context).apply { addView(ratingBar, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER)) })
        setCancelable(false)
        // The submitted score is a copy with only rating replaced; the videoScore passed in is
        // left unchanged.
        setPositiveButton(R.string.video_rating_submit) { _, _ ->
            ratingClickListener?.onRatingClick(videoScore.copy(rating = ratingBar.rating.toInt()))
        }
        // Cancel has no handler, so the listener hears nothing when the user declines.
        setNegativeButton(R.string.cancel, null)
    }

    fun setOnRatingClickListener(listener: OnRatingClickListener): VideoRatingDialog {
        ratingClickListener = listener
        return this
    }
}
