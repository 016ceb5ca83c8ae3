package io.agora.avc.app.developer

import io.agora.avc.bo.DevConfig

/** The developer options as the screens read them. */
class DeveloperSettings(val config: DevConfig) {
    fun isDeveloperModeEnabled() = config.isDeveloperMode

    val isQualityReportEnabled get() = config.qualityReport

    val isVideoRatingEnabled get() = config.videoRate
}
