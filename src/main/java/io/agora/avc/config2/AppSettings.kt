/*
 * Process-wide settings object that hands every read, write and call to the SPLite passed last to
 * setDelegate. It stores nothing of its own. Any value written before a delegate is installed is
 * dropped. Reads made before then return the constants written in each getter, and the nullable
 * properties return null. setDelegate therefore has to run before any setting is expected to
 * persist.
 */
package io.agora.avc.config2

import io.agora.avc.bo.AppConfig
import io.agora.avc.bo.AppTips
import io.agora.avc.bo.DevConfig
import io.agora.avc.bo.InnerInfo

/**
 * Forwards every setting to the installed [SPLite]; falls back to defaults while none is set.
 */
object AppSettings : SPLite {
    /**
     * Null until setDelegate runs. Replacing it sends all later reads to the new store, and
     * nothing is copied across from the old one.
     */
    private var delegate: SPLite? = null

    /**
     * The last call wins, and there is no way to set the delegate back to null.
     */
    fun setDelegate(spLite: SPLite) {
        delegate = spLite
    }

    /**
     * The elvis to Unit makes this, and every other forwarding method below, a silent no-op when
     * no delegate is set.
     */
    override fun reset() = delegate?.reset() ?: Unit

    override var innerInfo: InnerInfo?
        get() = delegate?.innerInfo
        set(value) { delegate?.innerInfo = value }

    /**
     * The empty fallback matters to AppUpgradeManagerImpl.checkUpgrade. Any non-null latest
     * version compares unequal to "", so without a delegate an optional upgrade is reported on
     * every check.
     */
    override var reportedVersion: String
        get() = delegate?.reportedVersion ?: ""
        set(value) { delegate?.reportedVersion = value }

    /**
     * AppUpgradeManagerImpl stores the last notice message here.
     */
    override var lastNotice: String
        get() = delegate?.lastNotice ?: ""
        set(value) { delegate?.lastNotice = value }

    override var token: String
        get() = delegate?.token ?: ""
        set(value) { delegate?.token = value }

    override var language: String
        get() = delegate?.language ?: ""
        set(value) { delegate?.language = value }

    /**
     * Read-only here. This facade offers no way to write region.
     */
    override val region: String
        get() = delegate?.region ?: ""

    override var sessionId: String
        get() = delegate?.sessionId ?: ""
        set(value) { delegate?.sessionId = value }

    override var localUserJson: String
        get() = delegate?.localUserJson ?: ""
        set(value) { delegate?.localUserJson = value }

    /**
     * The Boolean fallbacks differ. isAutoUpdate, isNotifyEnabled, isPrivacyAccepted, isFirstRun,
     * isPictureInPictureEnabled and isStaging read true without a delegate, and the rest read
     * false.
     */
    override var isAutoUpdate: Boolean
        get() = delegate?.isAutoUpdate ?: true
        set(value) { delegate?.isAutoUpdate = value }

    override var isDebug: Boolean
        get() = delegate?.isDebug ?: false
        set(value) { delegate?.isDebug = value }

    override var isNotifyEnabled: Boolean
        get() = delegate?.isNotifyEnabled ?: true
        set(value) { delegate?.isNotifyEnabled = value }

    /**
     * Falls back to -1 rather than 0, so callers can tell it apart from roomMode's 0 fallback.
     */
    override var uiMode: Int
        get() = delegate?.uiMode ?: -1
        set(value) { delegate?.uiMode = value }

    override var isCompleted: Boolean
        get() = delegate?.isCompleted ?: false
        set(value) { delegate?.isCompleted = value }

    override var isForceUpgrade: Boolean
        get() = delegate?.isForceUpgrade ?: false
        set(value) { delegate?.isForceUpgrade = value }

    /**
     * Write-only setter paired with the read-only downloadId below, which is null while no
     * delegate is set.
     */
    override fun setDownloadId(downloadId: Long) = delegate?.setDownloadId(downloadId) ?: Unit

    override val downloadId: Long?
        get() = delegate?.downloadId

    override var isPrivacyAccepted: Boolean
        get() = delegate?.isPrivacyAccepted ?: true
        set(value) { delegate?.isPrivacyAccepted = value }

    /**
     * Falls back to 1, not 0.
     */
    override var resolutionOption: Int
        get() = delegate?.resolutionOption ?: 1
        set(value) { delegate?.resolutionOption = value }

    override var isFirstRun: Boolean
        get() = delegate?.isFirstRun ?: true
        set(value) { delegate?.isFirstRun = value }
    override var isPictureInPictureEnabled: Boolean
        get() = delegate?.isPictureInPictureEnabled ?: true
        set(value) { delegate?.isPictureInPictureEnabled = value }

    /**
     * A new empty HashSet is built on every read without a delegate, so nothing is kept between
     * reads.
     */
    override var skippedVersions: Set<String>
        get() = delegate?.skippedVersions ?: hashSetOf()
        set(value) { delegate?.skippedVersions = value }

    override var isStaging: Boolean
        get() = delegate?.isStaging ?: true
        set(value) { delegate?.isStaging = value }

    override var isLoggedIn: Boolean
        get() = delegate?.isLoggedIn ?: false
        set(value) { delegate?.isLoggedIn = value }

    override var deviceModel: String
        get() = delegate?.deviceModel ?: ""
        set(value) { delegate?.deviceModel = value }

    override val appConfig: AppConfig?
        get() = delegate?.appConfig

    /**
     * The config is written as a JSON string but read back through appConfig as an AppConfig.
     * appConfig is null while no delegate is set. setDevConfigJson and devConfig follow the same
     * pattern.
     */
    override fun setAppConfigJson(config: String) = delegate?.setAppConfigJson(config) ?: Unit

    override var tips: AppTips?
        get() = delegate?.tips
        set(value) { delegate?.tips = value }

    override fun flush() = delegate?.flush() ?: Unit

    override var roomMode: Int
        get() = delegate?.roomMode ?: 0
        set(value) { delegate?.roomMode = value }

    override fun setDevConfigJson(config: String) = delegate?.setDevConfigJson(config) ?: Unit

    override val devConfig: DevConfig?
        get() = delegate?.devConfig

    override fun setUpdateTime(updateTime: Long) = delegate?.setUpdateTime(updateTime) ?: Unit

    override val updateTime: Long?
        get() = delegate?.updateTime

    /**
     * Null without a delegate, and saveSecret drops its argument in that state.
     */
    override val secret: String?
        get() = delegate?.secret

    override fun saveSecret(secret: String) = delegate?.saveSecret(secret) ?: Unit

    /**
     * Both clear and clearCache do nothing until a delegate is installed.
     */
    override fun clear() = delegate?.clear() ?: Unit

    override fun clearCache() = delegate?.clearCache() ?: Unit
}
