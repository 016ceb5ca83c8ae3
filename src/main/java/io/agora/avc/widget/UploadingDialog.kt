/*
 * Can only be created through its Builder, which collects a context, a wording flag and two
 * optional listeners. show(status, content) then chooses which views are visible and the message
 * for that status. It can be called again to move the same dialog from one status to the next.
 */
package io.agora.avc.widget

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import io.agora.avc.R

/**
 * Shows an upload's progress by status: 1 uploading, 3 failed (offers retry), 4 uploaded. Both
 * buttons notify their listener and close the dialog.
 */
class UploadingDialog private constructor(
    context: Context,
    checkAgain: Boolean,
    private val cancelClickListener: OnCancelClickListener?,
    private val retryClickListener: OnRetryClickListener?
) : AppCompatDialog(context) {

    interface OnCancelClickListener {
        fun onCancelClick()
    }

    interface OnRetryClickListener {
        fun onRetryClick()
    }

    class Builder {
        private var context: Context? = null
        /**
         * When true, the retry button reads "check again" instead of "retry"; only the label
         * changes.
         */
        private var checkAgain = false
        private var cancelClickListener: OnCancelClickListener? = null
        private var retryClickListener: OnRetryClickListener? = null

        fun setContext(context: Context) = apply { this.context = context }
        fun setCheckAgain(checkAgain: Boolean) = apply { this.checkAgain = checkAgain }
        fun setCancelClickListener(listener: OnCancelClickListener) = apply { cancelClickListener = listener }
        fun setRetryClickListener(listener: OnRetryClickListener) = apply { retryClickListener = listener }
        /**
         * A context is required; build throws if setContext was never called.
         */
        fun build() = UploadingDialog(context!!, checkAgain, cancelClickListener, retryClickListener)
    }

    private val progressBar: ProgressBar
    private val contentText: TextView
    private val retryButton: Button

    init {
        setContentView(R.layout.dialog_uploading)
        // Back cannot close it; only the two buttons dismiss it.
        setCancelable(false)
        // These lookups succeed because setContentView has already installed the layout.
        progressBar = findViewById(R.id.progressBar)!!
        contentText = findViewById(R.id.contentText)!!
        retryButton = findViewById(R.id.retryButton)!!
        retryButton.setText(if (checkAgain) R.string.uploading_check_again else R.string.uploading_retry)
        retryButton.setOnClickListener {
            // The dialog closes before the listener runs, so a listener that shows it again is not
            // undone by this dismiss.
            dismiss()
            retryClickListener?.onRetryClick()
        }
        findViewById<View>(R.id.cancelButton)!!.setOnClickListener {
            dismiss()
            cancelClickListener?.onCancelClick()
        }
    }

    fun show(status: Int, content: CharSequence? = null) {
        // Statuses other than 1, 3 and 4, such as 2, hide both the progress bar and the retry
        // button as 4 does, but keep the uploading message.
        progressBar.visibility = if (status == 1) View.VISIBLE else View.GONE
        retryButton.visibility = if (status == 3) View.VISIBLE else View.GONE
        // Any given content replaces the default message for every status; status 3 with null
        // content shows uploading_failed.
        contentText.text = content ?: context.getString(
            when (status) {
                3 -> R.string.uploading_failed
                4 -> R.string.uploading_success
                else -> R.string.uploading_progress
            }
        )
        show()
    }
}
