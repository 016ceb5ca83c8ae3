/*
 * Ties notice display to one Activity, whose getString resolves the text shown.
 */
package io.agora.avc.di.session

import android.app.Activity
import io.agora.avc.utils.ToastUtils

/**
 * Shows a notice as a toast of its code's string, with obj as the format argument.
 */
class ActivityNoticeExecutor(private val activity: Activity) : NoticeExecutor {
    override fun execute(event: NoticeEvent) {
        // A code with no string resource produces no toast.
        val stringId = event.code.stringsId ?: return
        ToastUtils.show(activity.getString(stringId, event.obj))
    }
}
