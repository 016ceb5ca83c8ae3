/*
 * Reports the device type, id, model and versions. Every value except the fixed type is read from
 * DeviceInfo on each call.
 */
package io.agora.avc.repository.impl

import io.agora.avc.meeting.EquipmentRepository
import io.agora.avc.utils.DeviceInfo

class EquipmentRepositoryImpl : EquipmentRepository {
    override fun getDeviceType(): Int = DEVICE_TYPE_ANDROID

    override fun getDeviceId(): String = DeviceInfo.getUid()

    override fun getDeviceModel(): String = DeviceInfo.getDeviceModel()

    override fun getOsVersion(): String = DeviceInfo.getOsVersion()

    override fun getSdkVersion(): String = DeviceInfo.getSdkVersionName()

    companion object {
        // The constant returned by every getDeviceType call.
        private const val DEVICE_TYPE_ANDROID = 2
    }
}
