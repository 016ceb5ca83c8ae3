/*
 * Builds a fixed AlertDialog in init and reports the answer through an optional listener; set the
 * listener before showing, because a tap with no listener set is ignored.
 */
package io.agora.avc.widget

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import io.agora.avc.R

/**
 * Asks the user to accept the terms of service and the privacy policy; each of its two buttons
 * reports to the listener.
 */
class PrivacyTermsDialog(context: Context) : AlertDialog(context) {

    interface OnPrivacyTermsDialogListener {
        fun onConfirmClick()
        fun onCancelClick()
    }

    private var listener: OnPrivacyTermsDialogListener? = null

    init {
        setTitle(R.string.privacy_terms_title)
        setMessage(context.getString(R.string.privacy_terms_message))
        // It cannot be cancelled by default, so only the two buttons close it unless show(true) is
        // used.
        setCancelable(false)
        // As with any AlertDialog button, a tap also closes the dialog after the listener runs.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.privacy_terms_agree)) { _, _ ->
            listener?.onConfirmClick()
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.privacy_terms_disagree)) { _, _ ->
            listener?.onCancelClick()
        }
    }

    fun setPrivacyTermsDialogListener(listener: OnPrivacyTermsDialogListener) {
        this.listener = listener
    }

    /**
     * Shows the dialog; [cancelable] lets Back and an outside touch close it without an answer.
     */
    fun show(cancelable: Boolean) {
        setCancelable(cancelable)
        show()
    }
}
