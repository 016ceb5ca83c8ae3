/*
 * Keeps each SPLite setting as one key in a private SharedPreferences file, read through small
 * typed helpers and written by a separate apply() per change. Getters keep no copy of their own,
 * so each read returns the current stored value, or the getter's default when the key is missing.
 * Object settings are stored as JSON text and parsed again on every read, and long settings read
 * as null while their key is absent. reset() and clearCache() each remove a fixed group of keys,
 * while clear() removes every key.
 */
package io.agora.avc.config2

import android.content.Context
import android.content.SharedPreferences
import io.agora.avc.bo.AppConfig
import io.agora.avc.bo.AppTips
import io.agora.avc.bo.DevConfig
import io.agora.avc.bo.InnerInfo
import io.agora.avc.utils.AppUtils
import io.agora.avc.utils.JsonUtils

/**
 * [SPLite] kept in the app's SharedPreferences; every instance reads and writes the same file.
 */
class SettingsLoader : SPLite {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first accesses still open the file
     * only once.
     */
    private val sp: SharedPreferences by lazy { AppUtils.app.getSharedPreferences(NAME, Context.MODE_PRIVATE) }

    /**
     * The file opens on the first read or write: MyApplication calls this from attachBaseContext,
     * before the application context can be looked up.
     */
    fun load() {}

    /**
     * Each write opens its own editor and calls apply(), so a setter returns before the disk write
     * finishes, while later reads already see the new value.
     */
    private fun edit(block: SharedPreferences.Editor.() -> Unit) = sp.edit().apply(block).apply()
    /**
     * sp.getString is nullable in Kotlin, so the elvis keeps the result a non-null String that
     * falls back to def.
     */
    private fun str(key: String, def: String = "") = sp.getString(key, def) ?: def
    /**
     * Passing null to putString is the same as removing the key, so a later str() on that key
     * returns def.
     */
    private fun putStr(key: String, value: String?) = edit { putString(key, value) }
    private fun bool(key: String, def: Boolean) = sp.getBoolean(key, def)
    private fun putBool(key: String, value: Boolean) = edit { putBoolean(key, value) }
    private fun int(key: String, def: Int) = sp.getInt(key, def)
    private fun putInt(key: String, value: Int) = edit { putInt(key, value) }
    /**
     * The contains() check separates "never set" from a stored zero: a stored 0 reads back as 0,
     * and an absent key reads as null.
     */
    private fun long(key: String) = if (sp.contains(key)) sp.getLong(key, 0) else null
    /**
     * A missing key gives null without any parsing; otherwise the stored text goes through
     * JsonUtils.fromJson for the given class.
     */
    private fun <T> json(key: String, clazz: Class<T>) = sp.getString(key, null)?.let { JsonUtils.fromJson(it, clazz) }
    /**
     * All keys are removed in one editor and one apply(), so they disappear together.
     */
    private fun remove(vararg keys: String) = edit { keys.forEach { remove(it) } }

    /**
     * Forgets the signed-in user.
     */
    override fun reset() = remove(K_INNER_INFO, K_TOKEN, K_SESSION_ID, K_LOGGED_IN)

    /**
     * Stored as JSON text; setting null passes null to putStr, which removes the key, so the
     * getter returns null again.
     */
    override var innerInfo: InnerInfo?
        get() = json(K_INNER_INFO, InnerInfo::class.java)
        set(value) = putStr(K_INNER_INFO, value?.let { JsonUtils.toJson(it) })
    override var reportedVersion: String
        get() = str(K_UUID)
        set(value) = putStr(K_UUID, value)
    override var lastNotice: String
        get() = str(K_LOCAL_VERSION)
        set(value) = putStr(K_LOCAL_VERSION, value)
    override var token: String
        get() = str(K_TOKEN)
        set(value) = putStr(K_TOKEN, value)
    override var language: String
        get() = str(K_LANGUAGE)
        set(value) = putStr(K_LANGUAGE, value)
    /**
     * Nothing in this class writes K_REGION, so the value reads "" unless the key is already in
     * the file.
     */
    override val region: String
        get() = str(K_REGION)
    override var sessionId: String
        get() = str(K_SESSION_ID)
        set(value) = putStr(K_SESSION_ID, value)
    override var localUserJson: String
        get() = str(K_COUNTRY)
        set(value) = putStr(K_COUNTRY, value)
    /**
     * Defaults differ per flag: when unset, auto update, notifications, first run and
     * picture-in-picture read true, and the other flags read false.
     */
    override var isAutoUpdate: Boolean
        get() = bool(K_AUTO_UPDATE, true)
        set(value) = putBool(K_AUTO_UPDATE, value)
    override var isDebug: Boolean
        get() = bool(K_DEBUG, false)
        set(value) = putBool(K_DEBUG, value)
    override var isNotifyEnabled: Boolean
        get() = bool(K_NOTIFY, true)
        set(value) = putBool(K_NOTIFY, value)
    /**
     * When unset this reads -1, so callers can tell it apart from a stored 0.
     */
    override var uiMode: Int
        get() = int(K_UPGRADE_STATE, -1)
        set(value) = putInt(K_UPGRADE_STATE, value)
    override var isCompleted: Boolean
        get() = bool(K_COMPLETED, false)
        set(value) = putBool(K_COMPLETED, value)
    override var isForceUpgrade: Boolean
        get() = bool(K_FORCE_UPGRADE, false)
        set(value) = putBool(K_FORCE_UPGRADE, value)

    override fun setDownloadId(downloadId: Long) = edit { putLong(K_DOWNLOAD_ID, downloadId) }
    /**
     * Stays null until setDownloadId has run once, even if the id written was 0.
     */
    override val downloadId: Long?
        get() = long(K_DOWNLOAD_ID)

    override var isPrivacyAccepted: Boolean
        get() = bool(K_PRIVACY, false)
        set(value) = putBool(K_PRIVACY, value)
    /**
     * Defaults to index 1, which resolutionDetail turns into "540p".
     */
    override var resolutionOption: Int
        get() = int(K_RESOLUTION, 1)
        set(value) = putInt(K_RESOLUTION, value)
    override var isFirstRun: Boolean
        get() = bool(K_FIRST_RUN, true)
        set(value) = putBool(K_FIRST_RUN, value)
    override var isPictureInPictureEnabled: Boolean
        get() = bool(K_PIP, true)
        set(value) = putBool(K_PIP, value)
    /**
     * The set SharedPreferences returns must not be modified, so the getter hands out its own
     * HashSet copy; changes must go back through the setter to be stored.
     */
    override var skippedVersions: Set<String>
        get() = HashSet(sp.getStringSet(K_SKIPPED, emptySet()) ?: emptySet())
        set(value) = edit { putStringSet(K_SKIPPED, value) }
    override var isStaging: Boolean
        get() = bool(K_TIPS_SHOWN, false)
        set(value) = putBool(K_TIPS_SHOWN, value)
    override var isLoggedIn: Boolean
        get() = bool(K_LOGGED_IN, false)
        set(value) = putBool(K_LOGGED_IN, value)
    override var deviceModel: String
        get() = str(K_DEVICE_MODEL)
        set(value) = putStr(K_DEVICE_MODEL, value)

    override val appConfig: AppConfig?
        get() = json(K_APP_CONFIG, AppConfig::class.java)
    override fun setAppConfigJson(config: String) = putStr(K_APP_CONFIG, config)

    /**
     * Uses the same JSON round trip as innerInfo, and setting null removes the key.
     */
    override var tips: AppTips?
        get() = json(K_TIPS, AppTips::class.java)
        set(value) = putStr(K_TIPS, value?.let { JsonUtils.toJson(it) })

    /**
     * Writes pending changes to disk before returning.
     */
    override fun flush() {
        sp.edit().commit()
    }

    override var roomMode: Int
        get() = int(K_LAUNCH_COUNT, 0)
        set(value) = putInt(K_LAUNCH_COUNT, value)

    override fun setDevConfigJson(config: String) = putStr(K_DEV_CONFIG, config)
    override val devConfig: DevConfig?
        get() = json(K_DEV_CONFIG, DevConfig::class.java)

    override fun setUpdateTime(updateTime: Long) = edit { putLong(K_UPDATE_TIME, updateTime) }
    override val updateTime: Long?
        get() = long(K_UPDATE_TIME)

    /**
     * Unlike str(), this returns null rather than "" when the key is absent.
     */
    override val secret: String?
        get() = sp.getString(K_SECRET, null)
    override fun saveSecret(secret: String) = putStr(K_SECRET, secret)

    /**
     * Removes every key in the file, including the secret and the login keys.
     */
    override fun clear() = edit { clear() }

    /**
     * Drops the server replies kept on disk.
     */
    override fun clearCache() = remove(K_APP_CONFIG, K_DEV_CONFIG, K_UPDATE_TIME, K_DOWNLOAD_ID)

    /**
     * These strings are the keys already stored in users' files; renaming one leaves the old value
     * unread, and renaming NAME opens a new, empty file.
     */
    private companion object {
        const val NAME = "avc_settings"
        const val K_INNER_INFO = "inner_info"
        const val K_UUID = "uuid"
        const val K_LOCAL_VERSION = "local_version"
        const val K_TOKEN = "token"
        const val K_LANGUAGE = "language"
        const val K_REGION = "region"
        const val K_SESSION_ID = "session_id"
        const val K_COUNTRY = "country"
        const val K_AUTO_UPDATE = "auto_update"
        const val K_DEBUG = "debug"
        const val K_NOTIFY = "notify_enabled"
        const val K_UPGRADE_STATE = "upgrade_state"
        const val K_COMPLETED = "completed"
        const val K_FORCE_UPGRADE = "force_upgrade"
        const val K_DOWNLOAD_ID = "download_id"
        const val K_PRIVACY = "privacy_accepted"
        const val K_RESOLUTION = "resolution_option"
        const val K_FIRST_RUN = "first_run"
        const val K_PIP = "picture_in_picture"
        const val K_SKIPPED = "skipped_versions"
        const val K_TIPS_SHOWN = "tips_shown"
        const val K_LOGGED_IN = "logged_in"
        const val K_DEVICE_MODEL = "device_model"
        const val K_APP_CONFIG = "app_config"
        const val K_TIPS = "tips"
        const val K_LAUNCH_COUNT = "launch_count"
        const val K_DEV_CONFIG = "dev_config"
        const val K_UPDATE_TIME = "update_time"
        const val K_SECRET = "secret"
    }
}
