/*
 * Holds a Context and an AppUpgradeManager. startUpgrade only writes a log line, and showNotice
 * logs and then opens an AppNoticeDialog with the notice text when that text is not null.
 */
package io.agora.avc.di.context

import android.content.Context
import io.agora.avc.bo.AppConfig
import io.agora.avc.widget.AppNoticeDialog
import io.agora.logger.Logger
import javax.inject.Inject

class AppUpgradeHelper @Inject constructor(
    private val context: Context,
    private val appUpgradeManager: AppUpgradeManager
) {

    private fun applyConfig(config: AppConfig) {}

    /**
     * The log line is written even when notice is null and no dialog appears.
     */
    private fun showNotice(notice: String?) {
        Logger.i(TAG, "show notice")
        if (notice != null) {
            AppNoticeDialog(context, notice).show()
        }
    }

    fun startUpgrade() {
        Logger.i(TAG, "call upgrade function")
    }

    companion object {
        private const val TAG = "[COMM][AppUpgrade]"
    }
}
