/*
 * Edits follow a read-modify-write cycle. getDevInfo loads the stored DevConfig or a default one,
 * one field is changed, and setDevInfo writes the whole object back as JSON.
 */
package io.agora.avc.repository.impl

import io.agora.avc.bo.DevConfig
import io.agora.avc.config2.AppSettings
import io.agora.avc.meeting.DeveloperRepository
import io.agora.avc.utils.JsonUtils
import io.agora.frame.data.IDataRepository

/**
 * Developer options, stored as JSON through AppSettings' dev config.
 */
class DeveloperRepositoryImpl(private val dataRepository: IDataRepository) : DeveloperRepository {
    /**
     * Returns a fresh default DevConfig when none is stored, so callers never get null.
     */
    override fun getDevInfo(): DevConfig = AppSettings.devConfig ?: DevConfig()

    override fun setWeWorkLogin(login: Boolean) {
        val config = getDevInfo()
        config.isWeWorkLogin = login
        setDevInfo(config)
    }

    override fun setDevInfo(config: DevConfig) = AppSettings.setDevConfigJson(JsonUtils.toJson(config))
}
