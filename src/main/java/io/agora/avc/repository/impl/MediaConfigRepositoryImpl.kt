/*
 * Every property reads its store on each access, so no cached copy can fall out of step with the
 * preferences file or AppSettings.
 */
package io.agora.avc.repository.impl

import android.content.Context
import io.agora.avc.config2.AppSettings
import io.agora.avc.meeting.MediaConfigRepository
import io.agora.avc.utils.AppUtils
import io.agora.frame.data.IDataRepository

/**
 * The camera and microphone defaults for joining, kept in their own preferences; the resolution is
 * stored in AppSettings.
 */
class MediaConfigRepositoryImpl(private val dataRepository: IDataRepository) : MediaConfigRepository {
    /**
     * The preferences file is opened on the first property access, not at construction, so
     * building the repository touches no storage.
     */
    private val sp by lazy { AppUtils.app.getSharedPreferences("media_config", Context.MODE_PRIVATE) }

    /**
     * Both switches default to true when nothing is stored. apply writes to disk in the
     * background, but later reads through sp see the new value at once.
     */
    override var audioEnabled: Boolean
        get() = sp.getBoolean(KEY_AUDIO, true)
        set(value) = sp.edit().putBoolean(KEY_AUDIO, value).apply()

    override var videoEnabled: Boolean
        get() = sp.getBoolean(KEY_VIDEO, true)
        set(value) = sp.edit().putBoolean(KEY_VIDEO, value).apply()

    override var resolution: Int
        get() = AppSettings.resolutionOption
        set(value) {
            AppSettings.resolutionOption = value
        }

    companion object {
        private const val KEY_AUDIO = "audio_enabled"
        private const val KEY_VIDEO = "video_enabled"
    }
}
