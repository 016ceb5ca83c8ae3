/*
 * Covers the Enter screen and how invite links reach it. Tests drive the last-mile signal by
 * switching the engine's network flag and firing the ConnectivityManager callbacks, check the
 * password help popup, register a settings activity so notification prompts can resolve, and
 * deliver join links either to the running activity or as the intent that starts it. Link handling
 * is checked by the prompt text shown, by which destination the navigation ends on, and by whether
 * the peer in the target room sees the local participant.
 */
package io.agora.avc.enter

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import com.agora.valoran.ValoranEngine
import com.google.android.material.textfield.TextInputLayout
import io.agora.avc.AppTest
import io.agora.avc.R
import io.agora.avc.app.master.AgoraActivity
import io.agora.avc.http.url.HttpUrls
import io.agora.avc.widget.SignalQualityImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** J11–J14 on the Enter screen: last-mile check, password help, notification prompts, invite links. */
@RunWith(RobolectricTestRunner::class)
class EnterTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads a text view from whichever popup window was shown most recently.
     */
    private fun popupText(id: Int) = shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(id).text.toString()

    @Test
    fun theLastMileProbeShowsOnTheSignalAndItsPopup() {
        // The network flag is set before launch so the first probe fails; the signal then expects
        // quality 6, with an unknown quality label and " -" for round-trip time.
        ValoranEngine.networkDown = true
        launch()
        enter()
        assertEquals(6, view<SignalQualityImageView>(R.id.signal).quality)
        view<View>(R.id.signal).performClick()
        idle()
        assertEquals(activity.getString(R.string.media_quality_unknown), popupText(R.id.qualityText))
        assertEquals(" -", popupText(R.id.rttText))

        ValoranEngine.networkDown = false
        // Calls every registered network callback with a shadow network to report connectivity
        // back, so the probe runs again and the signal expects quality 1.
        val wifi = ShadowNetwork.newInstance(1)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach { it.onAvailable(wifi) }
        idle()
        assertEquals(1, view<SignalQualityImageView>(R.id.signal).quality)
        assertEquals(activity.getString(R.string.media_quality_good), popupText(R.id.qualityText))
        assertEquals(" 0ms", popupText(R.id.rttText))
        assertEquals("1000kbps", popupText(R.id.downBandwidthText))
    }

    @Test
    fun thePasswordHelpIconExplainsThePassword() {
        launch()
        enter()
        // text_input_end_icon is Material's end-icon view inside TextInputLayout, here used as the
        // password help button.
        val help = view<TextInputLayout>(R.id.inputRoomPwd).findViewById<View>(R.id.text_input_end_icon)
        assertTrue(help.isShown)
        help.performClick()
        idle()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        assertNotNull(find(activity.getString(R.string.join_room_password_info), popup.contentView))
    }

    @Test
    fun notificationPromptsOpenTheAppsOrTheCallChannelsSettings() {
        val settings = ComponentName("com.android.settings", "Notifications")
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        // Implicit intents only resolve to activities declaring CATEGORY_DEFAULT, so both settings
        // actions get a filter on the same registered component.
        listOf(Settings.ACTION_APP_NOTIFICATION_SETTINGS, Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .forEach { shadowOf(app.packageManager).addIntentFilterForActivity(settings, IntentFilter(it).apply { addCategory(Intent.CATEGORY_DEFAULT) }) }
        val notifications = app.getSystemService(NotificationManager::class.java)
        // With notifications off, the first prompt opens the app's notification settings for this
        // package.
        shadowOf(notifications).setNotificationsEnabled(false)
        launch()
        enter()
        answer()
        var opened = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(app.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // Once notifications are on but the call channel exists, the next launch prompts for that
        // channel's settings instead.
        shadowOf(notifications).setNotificationsEnabled(true)
        val channel = "io.agora.avc.push.notification.CallingNotification"
        notifications.createNotificationChannel(NotificationChannel(channel, "calls", NotificationManager.IMPORTANCE_DEFAULT))
        launch()
        answer()
        opened = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(channel, opened.getStringExtra(Settings.EXTRA_CHANNEL_ID))
    }

    /**
     * Builds a view intent for a join link; rid names the room and mode defaults to 0.
     */
    private fun link(rid: String, mode: Int = 0) = Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/join?linkId=l1&rid=$rid&mode=$mode"))

    private fun openLink(rid: String, mode: Int = 0) {
        val link = link(rid, mode)
        // Checks that the manifest routes the link to AgoraActivity before it is delivered to the
        // running instance through newIntent.
        assertEquals(AgoraActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        controller.newIntent(link)
        idle()
    }

    @Test
    fun anInviteLinkJoinsItsRoomOrSwitchesToIt() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        launch()
        enter()
        view<EditText>(R.id.editNickName).setText("Ann")
        // From Enter the link asks to join the public room; confirming lands on the meeting, and a
        // peer that joins afterwards sees the local participant.
        openLink("LNK2")
        assertNotNull(find(activity.getString(R.string.join_room_invite_public, "LNK2")))
        answer()
        assertEquals(R.id.meeting, destination)
        assertTrue(Peer("LNK2", "Bob").users.values.any { it.name == "Ann" })

        // The peer is created before the link so the switch can be seen from the target room.
        val carol = Peer("LNK3", "Carol")
        openLink("LNK3")
        // Already in a meeting, a link to another room asks to leave and join, and after
        // confirming the meeting shows the new room's name.
        assertNotNull(find(activity.getString(R.string.room_leave_join_public, "LNK3")))
        answer()
        assertTrue(carol.users.values.any { it.name == "Ann" })
        assertEquals(R.id.meeting, destination)
        assertNotNull(find("LNK3"))
        openLink("LNK2")
        answer()
        assertEquals(R.id.meeting, destination)
    }

    @Test
    fun aSwitchWhileTheRoomRecordsSaysSoAndCopiesTheRecordingsLink() {
        enter("lnk5")
        // The peer starts cloud recording, so switching rooms warns about it and puts the
        // recording search URL on the clipboard.
        Peer("LNK5", "Bob").engine.startCloudRecording()
        idle()
        openLink("LNK6")
        assertNotNull(find(activity.getString(R.string.cloud_recording_leave_join_public, "LNK6")))
        assertEquals(HttpUrls.getRecordingSearchUrl(), app.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text)
    }

    @Test
    fun anInviteLinkThatStartsTheAppShowsTheInvitation() {
        // Starting the activity with the link as its launch intent must show the invitation, not
        // only links delivered later.
        controller = Robolectric.buildActivity(AgoraActivity::class.java, link("LNK7")).setup()
        idle()
        assertNotNull(find(activity.getString(R.string.join_room_invite_public, "LNK7")))
        // Opened again by a link after Back, while the process and its local user live on.
        closeActivity()
        controller = Robolectric.buildActivity(AgoraActivity::class.java, link("LNK8")).setup()
        idle()
        assertNotNull(find(activity.getString(R.string.join_room_invite_public, "LNK8")))
    }

    @Test
    fun anInviteLinkToAFreshInstallFillsEnterOverWelcomeThenJoins() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        controller = Robolectric.buildActivity(AgoraActivity::class.java, link("FIRST2")).setup()
        idle()
        // On a fresh install the link leads to Enter with the room name filled in and the nickname
        // error shown, since no name was set yet.
        answer()
        assertEquals(R.id.enter, destination)
        assertEquals("FIRST2", view<EditText>(R.id.editRoomName).text.toString())
        assertEquals(activity.getString(R.string.toast_name_empty), view<TextInputLayout>(R.id.inputNickName).error)
        // No previous back-stack entry means Enter replaced Welcome as the root, so Back does not
        // return to Welcome.
        assertEquals(null, Navigation.findNavController(activity, R.id.nav_fragment).previousBackStackEntry)
        view<EditText>(R.id.editNickName).setText("Ann")
        view<View>(R.id.btJoin).performClick()
        idle()
        assertEquals(R.id.meeting, destination)
    }

    @Test
    fun anInternalRoomLinkAsksToLogInFirst() {
        launch()
        enter()
        // With mode 1 the link is for an internal room, which asks to log in first, and choosing
        // the QR login opens the weworkWeb destination.
        openLink("AG-LNK4", 1)
        assertNotNull(find(activity.getString(R.string.notice_change_room_permission_message)))
        answer()
        view<View>(R.id.loginWithQr).performClick()
        idle()
        assertEquals(R.id.weworkWeb, destination)
    }
}
