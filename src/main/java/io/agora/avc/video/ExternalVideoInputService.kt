/*
 * Bound service driven through the IExternalVideoInputService binder. Clients first pass the
 * screen-capture permission result to processIntent, then call start and stop, and may register
 * listeners. start enters the foreground, turns the stored permission into a MediaProjection and
 * passes the watermark choice to the app controller. stop releases the projection and leaves the
 * foreground, and every change is broadcast to all listeners as a status code.
 */
package io.agora.avc.video

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.IBinder
import android.os.RemoteCallbackList
import io.agora.avc.MyApplication
import io.agora.avc.screenshare.IExternalVideoInputService
import io.agora.avc.screenshare.ScreenShareNotificationFactory
import io.agora.avc.screenshare.ScreenShareServiceCallback
import io.agora.avc.screenshare.ShareScreenListener

/**
 * The foreground service that holds the screen projection while the screen is shared.
 */
class ExternalVideoInputService : Service() {
    /**
     * RemoteCallbackList tracks listeners from other processes by their binder and drops those
     * whose process dies.
     */
    private val listeners = RemoteCallbackList<ShareScreenListener>()
    private var projection: MediaProjection? = null
    /**
     * Permission result kept from processIntent until start uses it; it stays set after stop, so a
     * later start reuses it.
     */
    private var resultCode = 0
    private var data: Intent? = null

    private val binder = object : IExternalVideoInputService.Stub() {
        override fun start(watermark: Boolean, markText: String?) {
            // Without a stored permission Intent, start does nothing and sends no status.
            val intent = data ?: return
            // The service enters the foreground before the projection is requested, which recent
            // Android versions require for screen capture.
            startForeground(NOTIFICATION_ID, ScreenShareNotificationFactory.buildNotification(this@ExternalVideoInputService).build())
            val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            projection = manager.getMediaProjection(resultCode, intent)
            // The meeting's engine draws the mark over the captured screen, or none without watermark.
            (application as MyApplication).config.appController?.setScreenShareWatermark(if (watermark) markText else null)
            notifyStatus(ScreenShareServiceCallback.STATUS_STARTED)
        }

        override fun stop() {
            projection?.stop()
            projection = null
            stopForeground(true)
            notifyStatus(ScreenShareServiceCallback.STATUS_STOPPED)
        }

        override fun processIntent(resultCode: Int, data: Intent?): Boolean {
            this@ExternalVideoInputService.resultCode = resultCode
            this@ExternalVideoInputService.data = data
            // Reports whether a permission Intent arrived; a null data still replaces the earlier
            // one.
            return data != null
        }

        override fun isRunning() = projection != null

        override fun registerListener(listener: ShareScreenListener?) {
            listeners.register(listener)
        }

        override fun unregisterListener(listener: ShareScreenListener?) {
            listeners.unregister(listener)
        }
    }

    private fun notifyStatus(status: Int) {
        // beginBroadcast takes a snapshot of the listeners and must be paired with finishBroadcast
        // before the next broadcast begins.
        val count = listeners.beginBroadcast()
        for (i in 0 until count) listeners.getBroadcastItem(i).onStatusChanged(status)
        listeners.finishBroadcast()
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        // Stopping here releases the projection and sends STATUS_STOPPED even if sharing never
        // started; kill then unregisters every listener.
        binder.stop()
        listeners.kill()
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 1001
    }
}
