/*
 * Reads and writes the developer configuration, including its login switch.
 */
package io.agora.avc.meeting

import io.agora.avc.bo.DevConfig

interface DeveloperRepository {
    fun getDevInfo(): DevConfig
    fun setWeWorkLogin(login: Boolean)
    fun setDevInfo(config: DevConfig)
}
