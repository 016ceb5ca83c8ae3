/*
 * Covers the Mine screen reached from Enter's settings button: login by app, QR page and e-mail
 * page, logout, an expired stored session, nickname changes, log upload, dark mode, the version
 * item and picture-in-picture. Results are checked on screen through the account item's text, in
 * AppSettings, and against the backend with post, which sends a raw POST to avc.baseUrl. The web
 * logins are driven by navigate, which hands a built request to the WebView's client as if the
 * login page had redirected.
 */
package io.agora.avc.mine

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import com.agora.valoran.ValoranEngine
import com.google.gson.JsonParser
import io.agora.avc.AppTest
import io.agora.avc.R
import io.agora.avc.app.enter.EnterFragment
import io.agora.avc.app.web.WebUrlProvider
import io.agora.avc.bo.InnerInfo
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.UserSource
import io.agora.avc.config2.AppSettings
import io.agora.avc.utils.DeviceInfo
import io.agora.avc.utils.JsonUtils
import io.agora.avc.widget.SettingsItemView
import io.agora.avc.widget.UploadLogButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** J33–J44, J61 from the Enter screen's settings button: log in (app, QR, e-mail page), log out, expired session, nickname, log upload, settings. */
@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {
    private fun openMine() {
        enter()
        view<View>(R.id.btSettings).performClick()
        idle()
    }

    private fun account() = view<SettingsItemView>(R.id.accountItem)
    /**
     * All screen lines of the account item joined by newlines, so a failing assertion prints them.
     */
    private fun accountText() = screen(account()).joinToString("\n")

    /** Taps a view of the bottom sheet shown now. */
    private fun tapInSheet(id: Int) {
        (current as DialogFragment).requireDialog().findViewById<View>(id).performClick()
        idle()
    }

    private fun logInWithWeWork() {
        openMine()
        account().performClick()
        idle()
        tapInSheet(R.id.llLoginWithWeWork)
        tapInSheet(R.id.tvAgora)
    }

    @Test
    fun weWorkLoginShowsTheUserOnMine() {
        launch()
        logInWithWeWork()
        assertTrue(current is EnterFragment)
        openMine()
        // The logged-in account shows "ww" plus eight word characters as its secondary text,
        // alongside a sign-out label.
        assertTrue(accountText(), Regex("itemSecondaryText ww\\w{8}").containsMatchIn(accountText()))
        assertTrue(accountText().contains(activity.getString(R.string.sign_out_butoon)))
    }

    @Test
    fun aQrLoginRedirectWithACodeOnTheSecondCompanysPageLogsTheUserInWithThatCompany() {
        launch()
        openMine()
        account().performClick()
        idle()
        tapInSheet(R.id.llLoginWithQr)
        val web = view<WebView>(R.id.webView)
        val appid = Uri.parse(shadowOf(web).lastLoadDataWithBaseURL.baseUrl).getQueryParameter("appid")
        // The QR page is loaded as data, with a base URL whose appid must be the second company's
        // id.
        assertEquals("YOUR_CORP_ID_2", appid)
        navigate(web, "https://portal.example/login?code=qrcode12345&appid=$appid")
        idle()
        assertEquals(UserSource.EASEMOB.value, AppSettings.innerInfo!!.source)
        openMine()
        // The redirect with a code and that appid logs in with source EASEMOB. The shown id is
        // "ww" plus the first eight characters of "qrcode12345", which gives "wwqrcode12".
        assertTrue(accountText(), accountText().contains("itemSecondaryText wwqrcode12"))
    }

    /** The page in the app's WebView goes to [url], as a link or a redirect does; true when the app keeps it. */
    private fun navigate(web: WebView, url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        // The request is a main-frame redirect without a user gesture, as a server redirect would
        // be.
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    @Test
    fun theEmailLoginPageOpensInTheAppAndItsCodeLogsInAsAnEmailUser() {
        launch()
        openMine()
        account().performClick()
        idle()
        tapInSheet(R.id.llLoginWithEmail)
        val web = view<WebView>(R.id.webView)
        // The e-mail page loads from WebUrlProvider, and full progress hides the progress bar.
        assertEquals(WebUrlProvider.getUrl(), shadowOf(web).lastLoadedUrl)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertEquals(View.GONE, view<View>(R.id.progressBar).visibility)
        // The app must keep the redirect that carries the code, log in with source EMAIL and
        // destroy the WebView. "mail12345" then shows as "wwmail1234".
        assertTrue(navigate(web, WebUrlProvider.getUrl() + "?code=mail12345"))
        idle()
        assertEquals(UserSource.EMAIL.value, AppSettings.innerInfo!!.source)
        assertTrue(shadowOf(web).wasDestroyCalled())
        openMine()
        assertTrue(accountText(), accountText().contains("itemSecondaryText wwmail1234"))
    }

    @Test
    fun loggingOutEndsTheSessionAndClearsTheUser() {
        launch()
        logInWithWeWork()
        openMine()
        // The session is read before logging out, because it must still be sent afterwards to
        // check that the backend dropped it.
        val session = AppSettings.innerInfo!!.innerSession
        account().performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(accountText().contains(activity.getString(R.string.go_login_button)))
        assertTrue(!accountText().contains("itemSecondaryText"))
        // verifyLogin with the old session in its header must answer code 1023 once the user has
        // logged out.
        assertEquals(1023, post("usrservice/v1/account/verifyLogin", "session" to session!!)["code"].asInt)
    }

    @Test
    fun anExpiredSessionAtStartIsClearedWithItsNotice() {
        // A real token for this device is fetched, so the stored user is valid apart from its
        // session.
        val account = post("usrservice/v1/account/getToken", body = "{\"deviceId\":\"${DeviceInfo.getUid()}\"}")
        AppSettings.localUserJson = JsonUtils.toJson(LocalUser().apply {
            uid = account["uid"].asString
            token = account["token"].asString
            isThirdPartyLoggedIn = true
            source = UserSource.AGORAN.value
            // The session "expired" is stored both in the local user and in innerInfo before
            // launch. Launch must show the expired-login notice and leave Mine logged out.
            thirdPartyInnerSession = "expired"
            thirdPartyName = "Old"
        })
        AppSettings.innerInfo = InnerInfo(null, null, "Old", "expired", UserSource.AGORAN.value)
        launch()
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(screen(notice.window!!.decorView).any { it.contains(activity.getString(R.string.join_room_login_expired)) })
        openMine()
        assertTrue(accountText().contains(activity.getString(R.string.go_login_button)))
    }

    @Test
    fun aChangedNicknameReachesTheBackendAndTheScreen() {
        launch()
        enter()
        val nick = view<EditText>(R.id.editNickName)
        nick.setText("Ada")
        // Done commits the nickname. It must survive leaving Mine and reach the backend, which
        // returns it as name for this device.
        nick.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        openMine()
        activity.onBackPressed()
        idle()
        assertEquals("Ada", view<EditText>(R.id.editNickName).text.toString())
        assertEquals("Ada", post("usrservice/v1/account/getToken", body = "{\"deviceId\":\"${DeviceInfo.getUid()}\"}")["name"].asString)
    }

    @Test
    fun aNicknameChangeTheBackendMissesIsToldOnMine() {
        launch()
        enter()
        // The nickname is edited in the focused field without Done and the backend is stopped. The
        // change then fails when the settings button is pressed, and the app must show
        // nick_modify_fail.
        view<EditText>(R.id.editNickName).apply { requestFocus() }.setText("Zed")
        val port = URL(System.getProperty("avc.baseUrl")).port
        backend.stop()
        try {
            view<View>(R.id.btSettings).performClick()
            idle()
            assertEquals(activity.getString(R.string.nick_modify_fail), ShadowToast.getTextOfLatestToast())
        } finally {
            // Restarting on the same port keeps avc.baseUrl valid for later tests.
            backend.start(port)
        }
    }

    @Test
    fun uploadLogSendsTheLogsFromMine() {
        launch()
        openMine()
        view<View>(R.id.uploadLogItem).performClick()
        idle(50)
        // State 2 is the button's state after the upload. The upload must also leave an issue
        // folder whose fields.json names generalLog.
        assertEquals(2, view<UploadLogButton>(R.id.uploadLogButton).state)
        val issues = File(backend.files.parentFile, "issues").listFiles()!!
        assertTrue(issues.any { File(it, "fields.json").readText().contains("generalLog") })
    }

    @Test
    fun darkModeFromMineIsStoredAndApplied() {
        launch()
        openMine()
        try {
            // The first tap stores uiMode 2 with night mode on; the second stores 1 with night
            // mode off.
            view<View>(R.id.darkModeItem).performClick()
            idle()
            assertEquals(2, AppSettings.uiMode)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            view<View>(R.id.darkModeItem).performClick()
            idle()
            assertEquals(1, AppSettings.uiMode)
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        } finally {
            // The default night mode is static in AppCompatDelegate, so it is set back to follow
            // the system for later tests.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @Test
    fun mineShowsTheVersionStoresPictureInPictureWhichALeftMeetingApplies() {
        val app = RuntimeEnvironment.getApplication()
        // Picture-in-picture is declared supported, and the installed package reports version
        // 3.1.0.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        shadowOf(app.packageManager).installPackage(app.packageManager.getPackageInfo(app.packageName, 0).apply { versionName = "3.1.0" })
        launch()
        openMine()
        assertTrue(screen(view(R.id.versionItem)).any { it.endsWith(" V3.1.0") })
        // Each tap moves the version item on to the next text: the RTC SDK version, the RTM SDK
        // version, then the app version again.
        for (shown in listOf("RTC " + ValoranEngine.getSdkVersion(false), "RTM " + ValoranEngine.getSdkVersion(true), "V3.1.0")) {
            view<View>(R.id.versionItem).performClick()
            idle()
            assertTrue(screen(view(R.id.versionItem)).any { it.endsWith(" $shown") })
        }
        // One tap turns picture-in-picture off, and openPanelItem opens the bottom sheet
        // destination.
        view<View>(R.id.pictureInPictureItem).performClick()
        assertFalse(AppSettings.isPictureInPictureEnabled)
        view<View>(R.id.openPanelItem).performClick()
        idle()
        assertEquals(R.id.bottomSheet, destination)
        enter("PIP")
        // Leaving the meeting by user action enters picture-in-picture only while the setting is
        // on.
        controller.userLeaving()
        assertFalse(activity.isInPictureInPictureMode)
        AppSettings.isPictureInPictureEnabled = true
        controller.userLeaving()
        assertTrue(activity.isInPictureInPictureMode)
    }

    /**
     * Sends a POST with the given body, an empty JSON object by default, and an optional header,
     * then returns the reply parsed as a JSON object. An HTTP error status makes inputStream
     * throw, which fails the calling test.
     */
    private fun post(path: String, header: Pair<String, String>? = null, body: String = "{}") =
        (URL(System.getProperty("avc.baseUrl") + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            header?.let { setRequestProperty(it.first, it.second) }
            outputStream.use { it.write(body.toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject
        }
}
