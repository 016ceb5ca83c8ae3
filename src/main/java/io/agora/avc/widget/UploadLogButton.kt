/*
 * A log-upload button that sets its texts and resets the countdown once an upload succeeds or
 * fails.
 */
package io.agora.avc.widget

import android.content.Context
import android.util.AttributeSet
import io.agora.avc.R

class UploadLogButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LoadingStatusTextButton(context, attrs, defStyleAttr) {

    init {
        this.normalText = context.getString(R.string.upload_log_button)
        this.successText = context.getString(R.string.upload_log_success_button)
        this.failText = context.getString(R.string.upload_log_fail_button)
        // Only SUCCESS and FAIL trigger resetCountdown.
        this.onStatusChangedListener = { state: Int?, _: Int? ->
            if (state == State.SUCCESS || state == State.FAIL) this.resetCountdown()
        }
    }

    /**
     * An upload is allowed only from NORMAL or after a failure.
     */
    fun canUpload() = state == State.NORMAL || state == State.FAIL
}
