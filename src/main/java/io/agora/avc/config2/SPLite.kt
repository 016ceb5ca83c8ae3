/*
 * Lists every persisted setting as a property or as a setter and getter pair, so callers depend
 * only on this contract while SettingsLoader backs it with SharedPreferences.
 */
package io.agora.avc.config2

import io.agora.avc.bo.AppConfig
import io.agora.avc.bo.AppTips
import io.agora.avc.bo.DevConfig
import io.agora.avc.bo.InnerInfo

/**
 * The app's stored settings.
 */
interface SPLite {
    fun reset()
    var innerInfo: InnerInfo?
    var reportedVersion: String
    var lastNotice: String
    var token: String
    var language: String
    val region: String
    var sessionId: String
    var localUserJson: String
    var isAutoUpdate: Boolean
    var isDebug: Boolean
    var isNotifyEnabled: Boolean
    var uiMode: Int
    var isCompleted: Boolean
    var isForceUpgrade: Boolean
    /**
     * Written by setDownloadId but read as a nullable Long, so an implementation can report that
     * no id was ever stored; updateTime works the same way.
     */
    fun setDownloadId(downloadId: Long)
    val downloadId: Long?
    var isPrivacyAccepted: Boolean
    var resolutionOption: Int
    var isFirstRun: Boolean
    var isPictureInPictureEnabled: Boolean
    var skippedVersions: Set<String>
    var isStaging: Boolean
    var isLoggedIn: Boolean
    var deviceModel: String
    /**
     * Read as a parsed AppConfig but written as raw JSON text; devConfig has the same split.
     */
    val appConfig: AppConfig?
    fun setAppConfigJson(config: String)
    var tips: AppTips?
    fun flush()
    var roomMode: Int
    fun setDevConfigJson(config: String)
    val devConfig: DevConfig?
    fun setUpdateTime(updateTime: Long)
    val updateTime: Long?
    val secret: String?
    fun saveSecret(secret: String)
    fun clear()
    fun clearCache()
}
