/*
 * Shows a non-cancelable quality feedback dialog, collects the user's audio and video ratings,
 * remarks and chip picks into a caller-supplied ConversationQuality, and hands that object to the
 * submit listener. setConversationQuality must be called before show(), because both initialize()
 * and the submit path read the lateinit field. show() sets the title, wires the view listeners,
 * then builds and shows the dialog. The show callback records startTime, and submit subtracts it
 * to fill delta. Every dismissal, whether from the close icon or from submit, reaches the caller's
 * dismiss listener through the builder.
 */
package io.agora.avc.widget

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.agora.avc.R
import io.agora.avc.bo.ConversationQuality
import io.agora.avc.databinding.DialogQualityReportBinding
import io.agora.avc.utils.KeyboardUtils

/**
 * Used to display room call quality question dialog.
 *
 *
 * @param context Context object.
 */
class QualityReportDialog(val context: Context) {
    /**
     * Must be set through setConversationQuality before show(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var conversationQuality: ConversationQuality
    /**
     * Set when the dialog becomes visible and read on submit to compute how long the dialog was
     * open.
     */
    private var startTime: Long = 0L
    /**
     * Stays null until show() runs, so dismiss() before that does nothing.
     */
    private var dialog: AlertDialog? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var onShowListener: DialogInterface.OnShowListener? = null
    private var submitClickListener: OnSubmitClickListener? = null
    /**
     * Inflated once on first use, so the dialog is built on this single view tree.
     */
    private val dataBinding: DialogQualityReportBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_quality_report, null, false
        )
    }


    /**
     * Builds the non-cancelable dialog with equal background insets on all sides and
     * forwards its dismissal to the dismiss listener.
     */
    private fun create(): MaterialAlertDialogBuilder {
        // One dimension is used for all four background insets.
        val inset = context.resources.getDimension(R.dimen.inset_start).toInt()
        return MaterialAlertDialogBuilder(context, R.style.CustomMaterialAlertDialog)
            .setView(dataBinding.root)
            .setBackgroundInsetStart(inset)
            .setBackgroundInsetEnd(inset)
            .setBackgroundInsetTop(inset)
            .setBackgroundInsetBottom(inset)
            .setCancelable(false)
            .setOnDismissListener {
                // This fires on every dismissal, including the close icon and submit, so the
                // caller's listener sees both.
                dismissListener?.onDismiss(it)
            }
    }

    /**
     * Wires the check boxes, rating bars and buttons of the dialog.
     */
    private fun initListener() {
        // A remark field is visible only while its box is checked, matching
        // collectConversationData, which reads a remark only when its box is checked.
        dataBinding.audioCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dataBinding.inputAudioComment.visibility = View.VISIBLE
            } else {
                dataBinding.inputAudioComment.visibility = View.GONE
            }
        }

        dataBinding.videoCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dataBinding.inputVideoComment.visibility = View.VISIBLE
            } else {
                dataBinding.inputVideoComment.visibility = View.GONE
            }
        }

        // A rating below 1 is pushed back to 1, which calls this listener again with 1.0 and shows
        // the "bad" label. Fractions are truncated, so 3.5 shows the "average" text.
        dataBinding.audioRating.setOnRatingBarChangeListener { ratingBar, rating, _ ->
            if (rating < 1.0f) ratingBar.rating = 1.0f
            else when (rating.toInt()) {
                1 -> dataBinding.audioQualityText.setText(R.string.quality_bad)
                2 -> dataBinding.audioQualityText.setText(R.string.quality_below_average)
                3 -> dataBinding.audioQualityText.setText(R.string.quality_average)
                4 -> dataBinding.audioQualityText.setText(R.string.quality_good)
                5 -> dataBinding.audioQualityText.setText(R.string.quality_excellent)
                else -> {
                    dataBinding.audioQualityText.text = ""
                }
            }
        }

        // Same clamping and labels as the audio rating.
        dataBinding.videoRating.setOnRatingBarChangeListener { ratingBar, rating, _ ->
            if (rating < 1.0f) ratingBar.rating = 1.0f
            else when (rating.toInt()) {
                1 -> dataBinding.videoQualityText.setText(R.string.quality_bad)
                2 -> dataBinding.videoQualityText.setText(R.string.quality_below_average)
                3 -> dataBinding.videoQualityText.setText(R.string.quality_average)
                4 -> dataBinding.videoQualityText.setText(R.string.quality_good)
                5 -> dataBinding.videoQualityText.setText(R.string.quality_excellent)
                else -> {
                    dataBinding.videoQualityText.text = ""
                }
            }
        }

        dataBinding.closeIcon.setOnClickListener {
            // Hides the soft keyboard that a remark field may have opened before the dialog goes
            // away.
            KeyboardUtils.hideKeyboard(dataBinding.root)
            dismiss()
        }
        dataBinding.submitButton.setOnClickListener {
            // Submitting both reports the data and closes the dialog.
            collectConversationData()
        }
    }

    /**
     * Collect user conversation data.
     */
    private fun collectConversationData() {
        // Retrieve the user-input remarks; unchecked sections report an empty remark.
        val audioMessage: String? = if (dataBinding.audioCheckBox.isChecked) {
            dataBinding.etAudioComment.text?.toString()
        } else {
            ""
        }
        val videoMessage: String? = if (dataBinding.videoCheckBox.isChecked) {
            dataBinding.etVideoComment.text?.toString()
        } else {
            ""
        }

        // Shared write index into the chip arrays. Each array is sized to the number of checked
        // chips, and unmatched IDs leave trailing zeros. For example, chips 1_2 and 1_5 checked
        // give [2, 5].
        var counter = 0
        val audioChips = IntArray(dataBinding.audioChips.checkedChipIds.size)

        dataBinding.audioChips.checkedChipIds.forEach {
            when (it) {
                R.id.chip1_1 -> audioChips[counter++] = 1
                R.id.chip1_2 -> audioChips[counter++] = 2
                R.id.chip1_3 -> audioChips[counter++] = 3
                R.id.chip1_4 -> audioChips[counter++] = 4
                R.id.chip1_5 -> audioChips[counter++] = 5
            }
        }

        // Reset for the video array, whose group maps only four chips to codes.
        counter = 0
        val videoChips = IntArray(dataBinding.videoChips.checkedChipIds.size)
        dataBinding.videoChips.checkedChipIds.forEach {
            when (it) {
                R.id.chip2_1 -> videoChips[counter++] = 1
                R.id.chip2_2 -> videoChips[counter++] = 2
                R.id.chip2_3 -> videoChips[counter++] = 3
                R.id.chip2_4 -> videoChips[counter++] = 4
            }
        }

        // Mutates the caller's object in place, so the instance passed to onSubmitClick is the one
        // given to setConversationQuality.
        conversationQuality.also {
            it.audioRating = dataBinding.audioRating.rating
            it.audioRemark = audioMessage ?: ""
            it.videoRating = dataBinding.videoRating.rating
            it.videoRemark = videoMessage ?: ""
            it.audioLabel = audioChips
            it.videoLabel = videoChips
            // For example, shown at 1000 ms and submitted at 6000 ms gives a delta of 5000.
            it.delta = System.currentTimeMillis() - startTime
        }

        submitClickListener?.onSubmitClick(conversationQuality)
        dialog?.dismiss()
    }

    private fun initialize() {
        // The manual flag selects the feedback title; otherwise the report title is used.
        if (conversationQuality.manual) {
            dataBinding.title.setText(R.string.quality_feedback_title)
        } else {
            dataBinding.title.setText(R.string.quality_report_title)
        }
    }

    /**
     * Show quality report dialog.
     */
    fun show() {
        // initialize() runs first because it reads conversationQuality, and the listeners are
        // wired before the dialog is created.
        initialize()
        initListener()
        dialog = create().create()
        dialog?.let {
            it.setOnShowListener { dialog ->
                startTime = System.currentTimeMillis()
                onShowListener?.onShow(dialog)
            }
            it.show()
        }
    }


    fun setOnSubmitClickListener(onSubmitClickListener: OnSubmitClickListener) {
        this.submitClickListener = onSubmitClickListener
    }

    /**
     * Set the listener to be invoked when the Dialog is dismissed.
     *
     * @param listener The [android.content.DialogInterface.OnDismissListener]
     * to use.
     */
    @Suppress("unused")
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        this.dismissListener = listener
    }

    /**
     * Set OnShowListener when calling show() method.
     *
     * @param listener The [android.content.DialogInterface.OnShowListener] to
     * use.
     */
    fun setOnShowListener(listener: DialogInterface.OnShowListener) {
        this.onShowListener = listener
    }

    /**
     * Sets the quality object that is filled with the user's input and reported on submit.
     */
    @Suppress("unused")
    fun setConversationQuality(quality: ConversationQuality) {
        this.conversationQuality = quality
    }

    /**
     * Dismiss user quality question view.
     */
    fun dismiss() {
        // Guards against a call before show() or after the dialog is already closed.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    /**
     * Receives the filled ConversationQuality when the user submits.
     */
    interface OnSubmitClickListener {
        fun onSubmitClick(conversationQuality: ConversationQuality)
    }
}
