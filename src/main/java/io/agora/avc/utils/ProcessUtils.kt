/*
 * Gets the current process name, from the platform API on Android 9 and later and otherwise from
 * /proc/self/cmdline with NULs trimmed.
 */
package io.agora.avc.utils

import android.app.Application
import android.os.Build
import java.io.File

object ProcessUtils {
    fun getProcessName(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName()
    } else {
        File("/proc/self/cmdline").readText().trim('\u0000', ' ', '\n')
    }

    fun isMainProcess(): Boolean = getProcessName() == AppUtils.app.packageName
}
