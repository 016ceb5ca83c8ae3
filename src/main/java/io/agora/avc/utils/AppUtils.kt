/*
 * Gives process-wide access to the Application and to the activity most recently created or
 * resumed. The lifecycle tracker is attached only inside the app getter, so topActivity is kept up
 * to date only after app has been read at least once. The package, version and install helpers all
 * go through app.
 */
package io.agora.avc.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import java.io.File

object AppUtils {
    private var current: Application? = null

    /**
     * Looked up from the running ActivityThread, so it is available from Application.onCreate on,
     * and follows a new Application when the process hosts another one (as each test does).
     */
    val app: Application
        get() {
            // currentApplication is a static method of ActivityThread, reached by reflection with
            // a null receiver; any failure there is thrown from the getter.
            val application = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Application
            // The identity check registers the tracker once per Application instance rather than
            // on every read.
            if (application !== current) {
                current = application
                application.registerActivityLifecycleCallbacks(activityTracker)
            }
            return application
        }

    var topActivity: Activity? = null
        private set

    private val activityTracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            topActivity = activity
        }

        override fun onActivityResumed(activity: Activity) {
            topActivity = activity
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Clears the field only when the destroyed activity is the tracked one, so destroying
            // a background activity leaves the resumed one in place.
            if (topActivity === activity) topActivity = null
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    private val packageInfo get() = app.packageManager.getPackageInfo(app.packageName, 0)

    fun getAppVersionName(): String = packageInfo.versionName ?: ""

    @Suppress("DEPRECATION")
    fun getAppVersionCode(): Int = packageInfo.versionCode

    /**
     * Needs a FileProvider with authority "<package>.fileprovider" in the manifest.
     */
    fun installApk(apkPath: String) {
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", File(apkPath))
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        app.startActivity(intent)
    }
}
