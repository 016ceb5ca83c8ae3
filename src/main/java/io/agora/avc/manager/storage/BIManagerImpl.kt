/*
 * init writes one launch record whose param is a JSON object holding the app version, device model
 * and OS version.
 */
package io.agora.avc.manager.storage

import android.app.Application
import io.agora.avc.MyApplication
import io.agora.avc.utils.AppUtils
import io.agora.avc.utils.DeviceInfo
import javax.inject.Inject

/**
 * BI records, written through the engine of the controller the main screen attached.
 */
class BIManagerImpl @Inject constructor(private val application: Application) : BIManager {
    companion object {
        const val BIZ_APP = 1
        const val CODE_LAUNCH = 1
    }

    override fun init() {
        record(BIZ_APP, CODE_LAUNCH, 0, 0,
            "{\"appVersion\":\"${AppUtils.getAppVersionName()}\",\"device\":\"${DeviceInfo.getDeviceModel()}\",\"os\":\"${DeviceInfo.getOsVersion()}\"}")
    }

    /**
     * A record is dropped without error when the application isn't MyApplication or no controller
     * is attached yet. init must therefore run after the controller is attached, or the launch
     * record is lost.
     */
    override fun record(bizId: Int, code: Int, node: Int, tag: Int, param: String) {
        (application as? MyApplication)?.config?.appController?.biRecord(bizId, code, node, tag, param)
    }
}
