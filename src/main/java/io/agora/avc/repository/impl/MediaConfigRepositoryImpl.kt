package io.agora.avc.repository.impl

import io.agora.avc.config2.AppSettings
import io.agora.avc.meeting.MediaConfigRepository
import io.agora.frame.data.IDataRepository

/**
 * Camera and microphone choices for this run; the resolution is stored in AppSettings.
 */
class MediaConfigRepositoryImpl(private val dataRepository: IDataRepository) : MediaConfigRepository {
    override var audioEnabled = true
    override var videoEnabled = true
    override var resolution: Int
        get() = AppSettings.resolutionOption
        set(value) {
            AppSettings.resolutionOption = value
        }
}
