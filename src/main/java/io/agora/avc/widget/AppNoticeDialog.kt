/*
 * Builds a non-cancelable Material alert that shows the given notice under a fixed title, with one
 * button that only closes it.
 */
package io.agora.avc.widget

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.agora.avc.R

class AppNoticeDialog : MaterialAlertDialogBuilder {
    constructor(context: Context, notice: String?) : this(context, R.style.CustomMaterialAlertDialog, notice)

    constructor(context: Context, themeResId: Int, notice: String?) : super(context, themeResId) {
        setTitle(R.string.app_notice)
            .setMessage(notice)
            .setPositiveButton(R.string.got_it) { _, _ -> }
            .setCancelable(false)
    }
}
