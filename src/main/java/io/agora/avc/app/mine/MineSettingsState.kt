package io.agora.avc.app.mine

import io.agora.avc.bo.AppConfig
import io.agora.avc.bo.LocalUser

/**
 * What the Mine screen shows. uiMode: -1 follows the system, 1 day, 2 night.
 */
data class MineSettingsState(
    val user: LocalUser?,
    val uiMode: Int,
    val resolution: Int,
    val appConfig: AppConfig,
    val isPictureInPictureEnabled: Boolean
)
