/*
 * Callbacks that a screen-share owner receives about the projection permission, the capture status
 * and the share stopping.
 */
package io.agora.avc.screenshare

interface ScreenShareListener {
    /** The projection was allowed; watermark tells which request it answered. */
    fun onPermissionResult(watermark: Boolean)

    fun onStatusChanged(status: Int)

    fun onStopRequested()

    fun onStopped()
}
