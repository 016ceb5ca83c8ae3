/*
 * Holds three developer switches for this device, all off unless passed in; the mode switch is
 * read only through isDeveloperModeEnabled.
 */
package io.agora.avc.app.developer

/** The developer features switched on for this device. */
class DeveloperSettings(
    private val developerMode: Boolean = false,
    val isQualityReportEnabled: Boolean = false,
    val isVideoRatingEnabled: Boolean = false
) {
    fun isDeveloperModeEnabled() = developerMode
}
