/*
 * Checks what the app does at start with the backend's version config and push tokens, plus one
 * bottom sheet. installedVersion rewrites the installed package's versionName and CHANNEL_ID
 * metadata before launch, so the backend's answer is compared against a chosen version and
 * channel. The tests take 3.2.0 as the latest version. The upgrade tests then look at the dialog
 * and the activity its confirm button starts. The token tests run a push service by hand and
 * search device-token.jsonl in the backend's folder.
 */
package io.agora.avc.upgrade

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import io.agora.avc.AppTest
import io.agora.avc.R
import io.agora.avc.push.fcm.FcmService
import io.agora.avc.push.xiaomi.MiPushMessageService
import io.agora.avc.widget.AppUpgradeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J64, J62, J65, J70: what the app does at start with the backend's answers, and the generic sheet. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest : AppTest() {
    private fun installedVersion(name: String, channel: String = "google") {
        val app = RuntimeEnvironment.getApplication()
        // GET_META_DATA fills applicationInfo.metaData, so the channel can be put there. The
        // changed info is installed over the app's own package.
        shadowOf(app.packageManager).installPackage(app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_META_DATA or PackageManager.GET_PROVIDERS).apply {
            versionName = name
            applicationInfo!!.metaData.putString("CHANNEL_ID", channel)
        })
    }

    @Test
    fun anOldVersionIsForcedToUpgrade() {
        installedVersion("2.9.0")
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is AppUpgradeDialog && dialog.isShowing)
        // A forced upgrade's dialog hides its cancel button, so it cannot be dismissed that way.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.cancelButton).visibility)
    }

    @Test
    fun theLatestVersionIsNotAskedToUpgrade() {
        installedVersion("3.2.0")
        launch()
        // 3.2.0 is taken as the backend's latest, so no upgrade dialog is expected.
        assertFalse(ShadowDialog.getLatestDialog() is AppUpgradeDialog)
    }

    @Test
    fun miPushTokenReachesTheBackend() {
        // With the manufacturer set to Xiaomi, launching is expected to start a service whose
        // intent carries reg_id. The test then runs MiPushMessageService by hand with that intent.
        ShadowBuild.setManufacturer("Xiaomi")
        launch()
        val app = RuntimeEnvironment.getApplication()
        val registered: Intent = shadowOf(app).nextStartedService
        Robolectric.buildService(MiPushMessageService::class.java, registered).create().startCommand(0, 1)
        idle(50)
        val reports = File(backend.files.parentFile, "device-token.jsonl").readText()
        // The stored report must contain that reg_id and "xiaomi"; the file text becomes the
        // failure message.
        assertTrue(reports, reports.contains(registered.getStringExtra("reg_id")!!) && reports.contains("xiaomi"))
    }

    @Test
    fun fcmTokenReachesTheBackend() {
        launch()
        // This intent stands for a new FCM token arriving. The stored report must carry it
        // alongside "google".
        val token = Intent(FcmService.ACTION_NEW_TOKEN).putExtra(FcmService.EXTRA_TOKEN, "fcm-token-7")
        Robolectric.buildService(FcmService::class.java, token).create().startCommand(0, 1)
        idle(50)
        val reports = File(backend.files.parentFile, "device-token.jsonl").readLines()
        assertTrue(reports.toString(), reports.any { it.contains("fcm-token-7") && it.contains("\"google\"") })
    }

    /** J65: the google channel opens the latest package's link, the forced dialog stays. */
    @Test
    fun forcedUpgradeOpensTheLatestPackagesLink() {
        installedVersion("2.9.0")
        launch()
        // On the google channel, confirm opens the download URL for avc-3.2.0.apk under the base
        // URL. The forced dialog stays showing.
        view<View>(R.id.confirmButton).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals(System.getProperty("avc.baseUrl") + "avcservice/v1/download/avc-3.2.0.apk", opened.dataString)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** J65: the china channel downloads the package and hands it to the installer. */
    @Test
    fun theChinaChannelDownloadsThePackageAndHandsItToTheInstaller() {
        // The build's own resource package is a valid package for the installer's check.
        File("target/resources.ap_").copyTo(File(backend.files, "avc-3.2.0.apk"), true)
        installedVersion("2.9.0", "china")
        launch()
        view<View>(R.id.confirmButton).performClick()
        // A forced upgrade's download starts after 2 s; the package then comes over loopback.
        var install: Intent? = null
        // Runs up to 50 rounds of idle(10), stopping at the first started activity. That activity
        // is expected to be the installer intent with the APK MIME type.
        repeat(50) { if (install == null) install = idle(10).let { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity } }
        assertEquals("application/vnd.android.package-archive", install?.type)
    }

    @Test
    fun bottomSheetClosesOnATouchOutside() {
        launch()
        enter()
        view<View>(R.id.btSettings).performClick()
        idle()
        view<View>(R.id.openPanelItem).performClick()
        idle()
        // The sheet's class is matched by simple name only.
        assertEquals("BottomSheetFragment", current?.javaClass?.simpleName)
        // touch_outside is the Material bottom sheet's area around the sheet; clicking it is
        // expected to dismiss the sheet.
        current!!.requireView().findViewById<View>(R.id.touch_outside).performClick()
        idle()
        assertFalse(current?.javaClass?.simpleName == "BottomSheetFragment")
    }
}
