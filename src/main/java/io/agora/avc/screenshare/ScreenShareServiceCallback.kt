/*
 * Keeps the projection result and the share settings until the capture service binds, then replays
 * both into it, so processIntent and startCapture may be called before or after binding. The same
 * status listener is registered on connect and unregistered in stopCapture. Every status goes to
 * onStatusChanged, and isCapturing decides whether a stop reported by the service, or a lost
 * connection, is passed on through onStopped.
 */
package io.agora.avc.screenshare

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import io.agora.avc.bo.ShareInfo

/**
 * The connection to the capture service: it keeps the projection result until the service is bound,
 * starts capture once asked, and relays the service's status.
 */
abstract class ScreenShareServiceCallback : ServiceConnection {
    var service: IExternalVideoInputService? = null
    var isCapturing = false
        private set
    private var resultCode = 0
    private var data: Intent? = null
    private var info: ShareInfo? = null

    private val statusListener = object : ShareScreenListener.Stub() {
        override fun onStatusChanged(status: Int) {
            this@ScreenShareServiceCallback.onStatusChanged(status)
            // Only a stop while capturing counts: once stopCapture has cleared the flag, a late
            // STOPPED status does not reach onStopped.
            if (status == STATUS_STOPPED && isCapturing) {
                isCapturing = false
                onStopped()
            }
        }
    }

    abstract fun onStopped()

    abstract fun onStart()

    abstract fun onStatusChanged(status: Int)

    fun processIntent(resultCode: Int, data: Intent?) {
        this.resultCode = resultCode
        this.data = data
        service?.processIntent(resultCode, data)
    }

    fun startCapture(info: ShareInfo?) {
        isCapturing = true
        this.info = info
        service?.start(info?.watermark == true, info?.markText)
    }

    /**
     * The flag is cleared and the listener removed before stop(), so a stop asked for here is not
     * reported through onStopped.
     */
    fun stopCapture() {
        isCapturing = false
        service?.apply {
            unregisterListener(statusListener)
            stop()
        }
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val service = IExternalVideoInputService.Stub.asInterface(binder)
        this.service = service
        service.registerListener(statusListener)
        data?.let { service.processIntent(resultCode, it) }
        // A capture asked for before binding starts here; the isRunning check keeps a service that
        // already captures from being started again.
        if (isCapturing && !service.isRunning) service.start(info?.watermark == true, info?.markText)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
        if (isCapturing) {
            isCapturing = false
            onStopped()
        }
    }

    companion object {
        const val STATUS_STOPPED = 0
        const val STATUS_STARTED = 1
    }
}
