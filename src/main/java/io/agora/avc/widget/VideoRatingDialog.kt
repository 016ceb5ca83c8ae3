package io.agora.avc.widget

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.agora.avc.R
import io.agora.avc.di.pair.application.VideoScore

/**
 * Offers the finished video rating for submission; submit hands the score to the listener.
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

    init {
        setTitle(R.string.video_rating_title)
        setMessage(R.string.video_rating_message)
        setCancelable(false)
        setPositiveButton(R.string.video_rating_submit) { _, _ -> ratingClickListener?.onRatingClick(videoScore) }
        setNegativeButton(R.string.cancel, null)
    }

    fun setOnRatingClickListener(listener: OnRatingClickListener): VideoRatingDialog {
        ratingClickListener = listener
        return this
    }
}
