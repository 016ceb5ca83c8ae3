/*
 * Identifies this device by type, id, model, OS version and SDK version.
 */
package io.agora.avc.meeting

/**
 * What the engine is told about this device.
 */
interface EquipmentRepository {
    fun getDeviceType(): Int
    fun getDeviceId(): String
    fun getDeviceModel(): String
    fun getOsVersion(): String
    fun getSdkVersion(): String
}
