package io.agora.avc.utils

object AppVersion2 {
    private val packageInfo get() = AppUtils.app.packageManager.getPackageInfo(AppUtils.app.packageName, 0)

    fun getVersionName(): String = packageInfo.versionName ?: ""

    @Suppress("DEPRECATION")
    fun getVersionCode(): Int = packageInfo.versionCode
}
