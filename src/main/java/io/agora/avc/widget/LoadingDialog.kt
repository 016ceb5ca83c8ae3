/*
 * Builds the whole dialog in init: a bare ProgressBar as content, both cancel paths turned off,
 * and a transparent window background so only the spinner shows.
 */
package io.agora.avc.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog

/**
 * A spinner on a clear window that the user cannot dismiss; the caller dismisses it.
 */
class LoadingDialog(context: Context) : AppCompatDialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
