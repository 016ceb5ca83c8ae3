/*
 * Exercises the meeting's tool actions and checks them through a Peer in the same room, through
 * Android shadows for services, notifications and the clipboard, and through the settings map of
 * the app's engine. told searches the static ENGINES list by reflection and returns the key from
 * the first engine whose settings hold it, so engines that never set the key are skipped; it
 * returns null when none does. menuItem opens the room menu popup and taps an item, idling so the
 * result is applied before asserting.
 */
package io.agora.avc.meeting

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.agora.valoran.ValoranEngine
import io.agora.avc.AppTest
import io.agora.avc.R
import io.agora.avc.app.audio.AudioFragment
import io.agora.avc.app.enter.EnterFragment
import io.agora.avc.app.meeting.MeetingFragment
import io.agora.avc.http.url.HttpUrls
import io.agora.avc.service.DaemonService
import io.agora.avc.video.ExternalVideoInputService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Screen share, share link, audio mode, keep recording on leave and the background daemon, from the meeting screen. */
@RunWith(RobolectricTestRunner::class)
class MeetingToolsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun menuItem(id: Int) {
        view<View>(R.id.actionIcon).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Throws when the clipboard is empty, so a missing copy fails the test.
     */
    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** An engine setting (the audio/video mode, the share's watermark), as the app's engine instance holds it. */
    private fun told(key: String = "audioMode"): Any? {
        val engines = ValoranEngine::class.java.getDeclaredField("ENGINES").apply { isAccessible = true }.get(null) as List<*>
        val settings = ValoranEngine::class.java.getDeclaredField("settings").apply { isAccessible = true }
        return engines.map { settings.get(it) as Map<*, *> }.firstOrNull { it.containsKey(key) }?.get(key)
    }

    @Test
    fun sharingTheScreenWithWatermarkTellsTheEngineTheMarkAndPostsTheNotificationUntilStopped() {
        enter("shr1")
        val peer = Peer("SHR1", "Bob")
        // A real service instance is created and registered, so the app's bindService to
        // ExternalVideoInputService receives its binder.
        val service = Robolectric.buildService(ExternalVideoInputService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ExternalVideoInputService::class.java), service.onBind(null))
        menuItem(R.id.llShareScreen)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // After item 0 of the watermark dialog is picked, the capture request goes out as an
        // activity for result; answering it with RESULT_OK lets the share start.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        idle()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(peer.named("Ann").uid, peer.state!!.screenShareUid)
        assertEquals("Ann", told("watermark"))
        // The watermark is the local nickname, and one notification is posted on the share
        // service's channel until sharing stops.
        assertEquals("io.agora.avc.screenshare.ScreenShareService", notifications.allNotifications.single().channelId)
        // Tapping the menu item again stops the share: the uid goes back to 0 and the notification
        // is removed.
        menuItem(R.id.llShareScreen)
        assertEquals(0, peer.state!!.screenShareUid)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun sharingFromTheWatermarkDialogWhereNoScreenGrantsCaptureSaysItIsNotSupported() {
        enter("shr2")
        // With checkActivities on, starting an activity that nothing resolves fails, so the
        // capture request cannot open and the app must show the not-supported toast.
        shadowOf(app).checkActivities(true)
        menuItem(R.id.llShareScreen)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        assertEquals(activity.getString(R.string.screen_share_not_support), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theCopiedLinkCarriesTheIdTheBackendGaveForThisRoom() {
        enter("lnk1", "pw1")
        view<View>(R.id.tvRoomName).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btnCopyLink).performClick()
        idle()
        // The room id with its password is "LNK1 pw1", URL-encoded as "LNK1%20pw1" for the
        // backend's linkId lookup.
        val answer = URL(System.getProperty("avc.baseUrl") + "usrservice/v1/account/linkId?rid=LNK1%20pw1").readText()
        val linkId = Regex("\"linkId\":\"([^\"]+)\"").find(answer)!!.groupValues[1]
        assertTrue(clip(), clip().contains("linkId=$linkId") && clip().contains("LNK1") && clip().contains("pw1"))
    }

    @Test
    fun audioModeTellsTheEngineRunsTheTimerTogglesTheMicAndBackRestoresVideo() {
        enter("aud1")
        val peer = Peer("AUD1", "Bob")
        view<View>(R.id.imageView).performClick()
        // The audio screen replaces the meeting, the engine is told audioMode true, and the call
        // timer shows.
        idle(80)
        assertTrue(current is AudioFragment)
        assertEquals(true, told())
        assertTrue(screen(activity.window.decorView).any { it.startsWith("AppCompatTextView tvDuration ") })
        ValoranEngine.networkDown = true
        idle()
        // The audio screen's own signal icon must follow a network drop.
        assertEquals(R.drawable.ic_network_disconnected, shadowOf(current!!.requireView().findViewById<ImageView>(R.id.ivSignal).drawable).createdFromResId)
        ValoranEngine.networkDown = false
        // flSpeaker mutes the mic as the peer sees it; back then returns to the meeting with
        // audioMode false.
        view<View>(R.id.flSpeaker).performClick()
        idle()
        assertTrue(!peer.named("Ann").audio)
        view<View>(R.id.btBack).performClick()
        idle()
        assertTrue(current is MeetingFragment)
        assertEquals(false, told())
    }

    @Test
    fun hangingUpInAudioModeWhileRecordingCopiesTheSearchLinkThenLeaves() {
        enter("aud2")
        val peer = Peer("AUD2", "Bob")
        peer.engine.startCloudRecording()
        view<View>(R.id.imageView).performClick()
        idle()
        // Because the peer is recording, tvTitle on the audio screen copies the search link and
        // asks for confirmation before leaving.
        view<View>(R.id.tvTitle).performClick()
        idle()
        assertEquals(HttpUrls.getRecordingSearchUrl(), clip())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val screens = (activity.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).childFragmentManager
        assertTrue(screens.primaryNavigationFragment is EnterFragment)
        assertTrue(peer.users.values.none { it.name == "Ann" })
        // Leaving the room does not stop the recording.
        assertTrue(peer.state!!.recording)
    }

    @Test
    fun inTheBackgroundTheDaemonKeepsTheMeetingWithItsNotificationAndStopsWithTheRoom() {
        enter("bgd1")
        // Pausing and stopping the activity while in a room must start DaemonService.
        controller.pause().stop()
        val started = shadowOf(app).nextStartedService
        assertEquals(DaemonService::class.java.name, started.component!!.className)
        // The service is built from the intent the app sent and given a start command, after which
        // it must run in the foreground with a notification.
        val daemon = Robolectric.buildService(DaemonService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(daemon).lastForegroundNotification)
        view<View>(R.id.tvHangUp).performClick()
        idle()
        // Hanging up ends the room, and the daemon must stop itself.
        assertTrue(shadowOf(daemon).isStoppedBySelf)
    }
}
