/*
 * Collects device, build and account values, each read on call from Build, AppSettings or
 * WeWorkConstants.
 */
package io.agora.avc.utils

import android.content.pm.PackageManager
import android.os.Build
import io.agora.avc.auth.wework.WeWorkConstants
import io.agora.avc.config2.AppSettings
import java.io.File
import java.util.UUID

object DeviceInfo {
    fun appId(): String = WeWorkConstants.CORP_ID_AGORA

    fun appKey(): String = WeWorkConstants.AGENT_ID_AGORA

    fun getBrand(): String = Build.BRAND

    fun getModel(): String = Build.MODEL

    fun getDeviceModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun getOsVersion(): String = Build.VERSION.RELEASE

    fun getSdkVersionName(): String = Build.VERSION.SDK_INT.toString()

    /**
     * A random id made on first use and kept as the settings secret.
     */
    fun getUid(): String = AppSettings.secret ?: UUID.randomUUID().toString().also { AppSettings.saveSecret(it) }

    fun getToken(): String = AppSettings.token

    fun getChanId(): String = AppSettings.sessionId

    /**
     * Returns a path under the internal files directory; the directory is not created here.
     */
    fun getLogPath(): String = File(AppUtils.app.filesDir, "log").absolutePath

    fun getLogName(): String = "avc.log"

    /**
     * Needs API 26 or later as well as the system feature; a device below API 26 reports false
     * without asking the package manager.
     */
    fun isPictureInPictureSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            AppUtils.app.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
}
