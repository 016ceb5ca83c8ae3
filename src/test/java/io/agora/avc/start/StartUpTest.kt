/*
 * Checks what the app does between process start and entering a room, and what it keeps across a
 * relaunch. Tests launch the activity against the inherited local backend, or a second backend for
 * log upload. They inspect three things: AppSettings values, private fields reached by reflection
 * through field(), and what Robolectric's shadows recorded, such as dialogs, started activities
 * and network callbacks. relaunch() destroys the activity and launches again in the same process,
 * so values stored in AppSettings survive and the activity's own state does not.
 */
package io.agora.avc.start

import android.content.DialogInterface
import android.content.res.Configuration
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import io.agora.avc.AppTest
import io.agora.avc.MyApplication
import io.agora.avc.R
import io.agora.avc.app.enter.EnterFragment
import io.agora.avc.app.welcome.WelcomeFragment
import io.agora.avc.backend.Backend
import io.agora.avc.bo.InnerInfo
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.RoomMode
import io.agora.avc.bo.UserSource
import io.agora.avc.config2.AppSettings
import io.agora.avc.meeting.AppConfigRepository
import io.agora.avc.utils.JsonUtils
import io.agora.avc.widget.PrivacyTermsDialog
import io.agora.logger.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class StartUpTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    /**
     * Looks the name up on the runtime class, then on each superclass, so inherited private fields
     * are found too. The first class declaring the name wins; runCatching swallows the lookup
     * failure and moves on. If no class has the field, the test fails with the name as the
     * message.
     */
    private fun field(o: Any, name: String): Any? {
        var c: Class<*>? = o.javaClass
        while (c != null) {
            runCatching { return c!!.getDeclaredField(name).apply { isAccessible = true }.get(o) }
            c = c.superclass
        }
        error(name)
    }

    @Suppress("UNCHECKED_CAST")
    private fun engine() = field(field(field(app.config.appController!!, "vlrClient")!!, "engine")!!, "settings") as Map<String, Any?>

    private fun relaunch() {
        // Pause, stop and destroy run in lifecycle order before the next launch.
        controller.pause().stop().destroy()
        launch()
    }

    /**
     * Posts a raw body to avc.baseUrl plus path, with the session header only when one is given,
     * and returns the response text. A 4xx or 5xx status makes inputStream throw, which fails the
     * test.
     */
    private fun backendPost(path: String, body: String, session: String? = null): String {
        val c = URL(System.getProperty("avc.baseUrl") + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        session?.let { c.setRequestProperty("session", it) }
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.reader().readText()
    }

    @Test
    fun storedSettingsTakeEffectWhenTheProcessStarts() {
        // These stored values are in place before the restart. Mode 2 is expected to become
        // MODE_NIGHT_YES, and the AGORA room mode is expected to be reset to NORMAL and logged
        // while the stored user cannot be parsed.
        AppSettings.uiMode = 2
        AppSettings.roomMode = RoomMode.AGORA.value
        AppSettings.localUserJson = "{broken"
        try {
            // Calling onCreate again reruns the application's start-up on the stored values.
            app.onCreate()
            idle()
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            assertEquals(RoomMode.NORMAL.value, AppSettings.roomMode)
            assertTrue(Logger.getLogFile().readText().contains("reset room mode"))
        } finally {
            // Night mode is process-wide, so it is restored here for later tests.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @Test
    fun freshInstallGetsATokenThenWelcomeStartOpensEnter() {
        launch()
        val token = AppSettings.token
        assertTrue(token.isNotEmpty())
        val engine = engine()
        assertEquals(token, engine["token"])
        // The join-success sound is expected to be handed to the engine as a path to a non-empty
        // file.
        assertTrue(File(engine["effect.EFFECT_JOIN_SUCCESS"] as String).length() > 0)
        assertNotNull(engine.keys.firstOrNull { it.startsWith("bi.") })
        assertNotNull((field(activity, "mViewModel") as io.agora.avc.app.master.MainViewModel).appConfig.value)

        assertTrue(current is WelcomeFragment)
        view<android.view.View>(R.id.start).performClick()
        idle()
        assertTrue(current is EnterFragment)
        // Enter has no previous back-stack entry, so going back does not return to welcome.
        assertEquals(null, androidx.navigation.Navigation.findNavController(activity, R.id.nav_fragment).previousBackStackEntry)

        // After a relaunch the app opens Enter directly and keeps the same token, both stored and
        // in the engine.
        relaunch()
        assertTrue(current is EnterFragment)
        assertEquals(token, AppSettings.token)
        assertEquals(token, engine()["token"])
    }

    @Test
    fun welcomeStartOpensEnterAfterARotation() {
        launch()
        controller.configurationChange(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        enter()
        assertTrue(current is EnterFragment)
    }

    @Test
    fun logIsUploadedWhenTheConfigAsks() {
        val dir = Files.createTempDirectory("avc-log").toFile()
        // A second backend whose config asks for a log upload is started in its own directory. The
        // shared base URL is swapped to it and restored in finally, where this backend is also
        // stopped.
        val asking = Backend(dir, JsonParser.parseString("""{"config":{"app":{"needUploadLog":true}}}""").asJsonObject)
        val url = System.getProperty("avc.baseUrl")
        System.setProperty("avc.baseUrl", "http://127.0.0.1:${asking.start(0)}/")
        try {
            launch()
            idle(50)
            // The upload is expected to land as issue 1 in that backend's folder. Its fields carry
            // kind generalLog and the local user's stream id as a string.
            val fields = JsonParser.parseString(File(dir, "issues/1/fields.json").readText()).asJsonObject
            assertEquals("generalLog", fields["kind"].asString)
            assertEquals(app.config.appController!!.localUser!!.streamId.toString(), fields["streamId"].asString)
        } finally {
            System.setProperty("avc.baseUrl", url)
            asking.stop()
        }
    }

    @Test
    fun offlineStartAsksForTheTermsAndDecliningCloses() {
        // With no active network the start is offline, and the terms dialog is still expected.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        launch()
        var dialog = ShadowDialog.getLatestDialog() as PrivacyTermsDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        // After the relaunch the latest dialog is taken and declined, and declining finishes the
        // activity.
        relaunch()
        dialog = ShadowDialog.getLatestDialog() as PrivacyTermsDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun minesTermsAndPrivacyRowsOpenTheirPages() {
        launch()
        enter()
        view<android.view.View>(R.id.btSettings).performClick()
        idle()
        // Each row must start an ACTION_VIEW activity whose data is exactly its URL string
        // resource.
        for ((row, url) in listOf(R.id.termsItem to R.string.terms_url, R.id.privacyPolicyItem to R.string.policy_url)) {
            view<android.view.View>(row).performClick()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
            assertEquals(activity.getString(url), opened.dataString)
        }
    }

    @Test
    fun roomModeTogglesForALoginAndFallsBackWhenTheLoginEnds() {
        // The login goes through the backend to get a real innerSession. A local user built on
        // that session is then stored so the app starts logged in.
        val session = JsonParser.parseString(backendPost("usrservice/v1/account/login", """{"email":"ann@agora.io","source":3}"""))
            .asJsonObject["innerSession"].asString
        val info = InnerInfo("ann", "agora.io", "ann", session, UserSource.EMAIL.value)
        AppSettings.localUserJson = JsonUtils.toJson(LocalUser().apply {
            uid = "u1"; token = "t1"; streamId = 7; innerInfo = info; isThirdPartyLoggedIn = true
            source = info.source; thirdPartyInnerSession = session; thirdPartyName = "ann"
        })
        AppSettings.innerInfo = info
        AppSettings.isFirstRun = false
        launch()
        // Opening an Agora room is expected to store the AGORA mode and put the "AG-" prefix on
        // the room-name field.
        view<android.view.View>(R.id.btnOpenAgoraRoom).performClick()
        idle()
        assertEquals(RoomMode.AGORA.value, AppSettings.roomMode)
        assertEquals("AG-", view<TextInputLayout>(R.id.inputRoomName).prefixText)

        // The session ends only on the backend side. On the next start the app is expected to fall
        // back to NORMAL mode with no prefix.
        backendPost("usrservice/v1/account/logout", "{}", session)
        relaunch()
        assertEquals(RoomMode.NORMAL.value, AppSettings.roomMode)
        assertTrue(view<TextInputLayout>(R.id.inputRoomName).prefixText.isNullOrEmpty())
    }

    @Test
    fun goingToTheBackgroundPausesTheCameraAndComingBackResumesIt() {
        enter("bg1")
        val peer = Peer("BG1", "Bob")
        assertTrue(peer.named("Ann").video)
        // Stopping the activity is expected to turn the camera off as the peer sees it; starting
        // and resuming turns it back on.
        controller.pause().stop()
        idle()
        assertFalse(peer.named("Ann").video)
        controller.start().resume()
        idle()
        assertTrue(peer.named("Ann").video)
    }

    @Test
    fun losingTheLastNetworkMarksItUnavailableUntilOneComesBack() {
        launch()
        val repository = field(app.config.appController!!, "appConfigRepository") as AppConfigRepository
        val callbacks = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        // One shadow network with id 1 is reported to every registered callback, and idle(2) gives
        // the repository time to react.
        val wifi = ShadowNetwork.newInstance(1)
        fun network(available: Boolean) {
            callbacks.forEach { if (available) it.onAvailable(wifi) else it.onLost(wifi) }
            idle(2)
        }
        network(true)
        assertTrue(repository.isNetworkAvailable)
        // Losing the only network makes it unavailable, and a later onAvailable for it restores
        // availability.
        network(false)
        assertFalse(repository.isNetworkAvailable)
        network(true)
        assertTrue(repository.isNetworkAvailable)
    }
}
