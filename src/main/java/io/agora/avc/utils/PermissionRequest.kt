/*
 * Maps group names to runtime permissions, dropping unknown names, and asks only for those not yet
 * granted. If nothing is missing or no ComponentActivity is on top, the result is delivered at
 * once, with every missing permission listed as denied. Otherwise a one-off launcher is registered
 * on the activity's result registry and launched, and it unregisters itself in its callback. Each
 * non-empty list gets its own callback call, so a request may get both calls, one call, or none.
 */
package io.agora.avc.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the permissions of the named groups ("MICROPHONE", "CAMERA") from the top activity.
 */
class PermissionRequest private constructor(groups: Array<out String>) {
    interface PermissionCallback {
        /**
         * These methods forward to onGranted and onDenied by default, so a caller can override
         * either pair.
         */
        fun onPermissionsGranted(permissionsGranted: List<String>) = onGranted(permissionsGranted)
        fun onPermissionsDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) =
            onDenied(permissionsDeniedForever, permissionsDenied)

        fun onGranted(permissionsGranted: List<String>) {}
        fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {}
    }

    private val permissions = groups.mapNotNull { GROUPS[it] }
    private var callback: PermissionCallback? = null

    fun setCallback(callback: PermissionCallback) = apply { this.callback = callback }

    fun callback(callback: PermissionCallback) = setCallback(callback)

    fun start() = request()

    fun request() {
        val app = AppUtils.app
        val missing = permissions.filter { ContextCompat.checkSelfPermission(app, it) != PackageManager.PERMISSION_GRANTED }
        val activity = AppUtils.topActivity as? ComponentActivity
        if (missing.isEmpty() || activity == null) {
            deliver(permissions - missing.toSet(), missing)
            return
        }
        // A unique key per request lets several requests register on the same registry without
        // clashing.
        val key = "permission_request_${System.nanoTime()}"
        // Declared before assignment so the result callback can unregister the launcher it belongs
        // to.
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // Permissions granted earlier stay granted, and a missing one counts only if the
            // result maps it to true; for example, if both were missing and only CAMERA was
            // allowed, granted is [CAMERA] and denied is [RECORD_AUDIO].
            deliver(permissions.filter { it !in missing || result[it] == true }, missing.filter { result[it] != true })
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun deliver(granted: List<String>, denied: List<String>) {
        val activity = AppUtils.topActivity
        // A denied permission counts as denied forever when the rationale should not be shown;
        // with no top activity, none does.
        val forever = denied.filter { activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        if (granted.isNotEmpty()) callback?.onPermissionsGranted(granted)
        if (denied.isNotEmpty()) callback?.onPermissionsDenied(forever, denied)
    }

    companion object {
        private val GROUPS = mapOf(
            "MICROPHONE" to Manifest.permission.RECORD_AUDIO,
            "CAMERA" to Manifest.permission.CAMERA
        )

        fun create(vararg groups: String) = PermissionRequest(groups)

        fun of(vararg groups: String) = PermissionRequest(groups)

        fun permission(vararg groups: String) = PermissionRequest(groups)

        fun openAppSettings() {
            val app = AppUtils.app
            app.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${app.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
