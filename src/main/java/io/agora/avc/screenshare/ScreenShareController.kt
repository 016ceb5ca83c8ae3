/*
 * Drives screen sharing for one Fragment. startScreenShare may show a watermark dialog and then
 * asks the system for media-projection permission with request code 3 (plain) or 4 (watermark).
 * The fragment must forward its onActivityResult here: on RESULT_OK the grant goes to
 * serviceConnection and the listener learns which code came back. After that, startSharing starts
 * capture and starts and binds ExternalVideoInputService. serviceConnection is the shared state:
 * its service field marks a live binding, and isCapturing backs isSharing.
 */
package io.agora.avc.screenshare

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import io.agora.avc.R
import io.agora.avc.bo.ShareInfo
import io.agora.avc.utils.ToastUtils
import io.agora.avc.video.ExternalVideoInputService
import io.agora.avc.widget.WatermarkRequestDialog
import io.agora.logger.Logger

/**
 * Every listener call uses ?., so a null listener only means that no notifications are sent.
 */
class ScreenShareController(private val fragment: Fragment, private val listener: ScreenShareListener?) {

    private var watermarkDialog: Dialog? = null
    /**
     * lazy delays reading fragment.context until the first start, bind or stop, not at
     * construction.
     */
    private val serviceIntent by lazy { Intent(fragment.context, ExternalVideoInputService::class.java) }
    private val serviceConnection = object : ScreenShareServiceCallback() {
        // The listener hears onStopped first, and then the same teardown as a manual stop runs.
        override fun onStopped() {
            listener?.onStopped()
            stopSharing()
        }

        // This is the same start-then-bind pair as startSharing, but without calling startCapture.
        override fun onStart() {
            startSharingService()
            bindSharingService()
        }

        override fun onStatusChanged(status: Int) {
            listener?.onStatusChanged(status)
        }
    }

    private fun bindSharingService() {
        // BIND_AUTO_CREATE creates the service if it is not running yet.
        fragment.context?.bindService(
            serviceIntent, serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    private fun startSharingService() {
        Logger.i(LOG_TAG, "Start shared screen service")
        fragment.context?.startService(serviceIntent)
    }

    private fun stopSharingService() {
        Logger.i(LOG_TAG, "Stop shared screen service")
        fragment.context?.stopService(serviceIntent)
    }

    /**
     * If show is false, the dialog is skipped and function(false) runs at once. If show is true,
     * function waits for a dialog click. If context is null, function never runs.
     */
    private fun showWatermarkDialog(show: Boolean, function: (Boolean) -> Unit) {
        if (!show) {
            function.invoke(false)
            return
        }
        fragment.context?.let {
            watermarkDialog = WatermarkRequestDialog(it)
                .setOnItemClickListener(WatermarkClickListener(function, this))
                .showDialog()
        }
    }

    private fun requestProjection(withWatermark: Boolean) {
        // A null context or a service of another type gives null, and then no request is started.
        val projectionManager = fragment.context?.getSystemService(Context.MEDIA_PROJECTION_SERVICE)
            as? MediaProjectionManager
        projectionManager?.let {
            val intent = it.createScreenCaptureIntent()
            // For example, withWatermark=true sends code 4, and onActivityResult maps 4 back to
            // onPermissionResult(true).
            val requestCode = if (withWatermark) REQUEST_SHARE_WATERMARK else REQUEST_SHARE_PLAIN
            try {
                fragment.startActivityForResult(intent, requestCode)
            } catch (e: ActivityNotFoundException) {
                ToastUtils.show(fragment.getString(R.string.screen_share_not_support))
                Logger.e(LOG_TAG, "Didn't find MediaProjectionPermissionActivity")
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun startScreenShare(start: Boolean, useWatermark: Boolean, showWatermarkDialog: Boolean = false) {
        // startActivityForResult throws ActivityNotFoundException when no activity handles the
        // capture intent. requestProjection turns that into a toast, also when the watermark
        // dialog's click runs it later.
        try {
            if (start) {
                if (useWatermark) {
                    // If useWatermark is true but showWatermarkDialog is false, this path calls
                    // requestProjection(false), sends code 3 and ends in
                    // onPermissionResult(false).
                    showWatermarkDialog(showWatermarkDialog) { requestProjection(it) }
                } else {
                    requestProjection(false)
                }
            } else {
                // While bound, unbindSharingService tells the listener itself.
                if (serviceConnection.service == null) listener?.onStopRequested()
                stopSharing()
            }
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show(fragment.getString(R.string.screen_share_not_support))
            Logger.e(LOG_TAG, "Didn't find MediaProjectionPermissionActivity")
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.i(LOG_TAG, "request media projection result:$resultCode, requestCode:$requestCode")
        // A denied request returns here, before processIntent, and the listener is not told.
        if (resultCode != Activity.RESULT_OK) return
        // This runs before the listener is told, so a listener that calls startSharing from
        // onPermissionResult finds the grant already passed on.
        serviceConnection.processIntent(resultCode, data)

        // Other request codes still reach processIntent above but get no listener callback.
        when (requestCode) {
            REQUEST_SHARE_PLAIN -> {
                listener?.onPermissionResult(false)
            }
            REQUEST_SHARE_WATERMARK -> {
                listener?.onPermissionResult(true)
            }
        }
    }

    fun startSharing(info: ShareInfo?) {
        // Capture is prepared first. The service is then started so that it lives apart from the
        // binding, and bound after that.
        serviceConnection.startCapture(info)
        startSharingService()
        bindSharingService()
    }

    fun stopSharing() {
        // This is startSharing's order in reverse: stop capture, unbind, then stop the service.
        serviceConnection.stopCapture()
        unbindSharingService()
        stopSharingService()
    }

    fun isSharing() = serviceConnection.isCapturing

    /**
     * This is false before any dialog has been created.
     */
    fun isWatermarkDialogShowing() = watermarkDialog?.isShowing ?: false

    fun dismissWatermarkDialog() {
        watermarkDialog?.dismiss()
    }

    fun unbindSharingService() {
        try {
            Logger.i(LOG_TAG, "Unbind shared screen service")
            // Setting service to null before unbindService turns a second call into a no-op.
            // Exceptions from unbindService are logged and not passed on.
            if (serviceConnection.service != null) {
                listener?.onStopRequested()
                serviceConnection.service = null
                fragment.context?.unbindService(serviceConnection)
            }
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "Unbind shared screen service exception", e)
        }
    }

    companion object {
        const val LOG_TAG = "[Comm][ScreenShare]"
        /**
         * These codes come back through onActivityResult and must not clash with other request
         * codes used by the host fragment.
         */
        const val REQUEST_SHARE_PLAIN = 3
        const val REQUEST_SHARE_WATERMARK = 4
    }
}
