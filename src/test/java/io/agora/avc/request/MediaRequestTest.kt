/*
 * Covers requests between the app and a simulated peer to turn the local microphone or camera on,
 * answered from the request's notification. muteMeAndGetAsked mutes the local mic and has the peer
 * ask for it. tapAction fires one action of the single notification, takes the service intent it
 * started, and runs RequestService by hand, since Robolectric records started services without
 * running them. The tests then check both the peer's view and the local mic button.
 */
package io.agora.avc.request

import android.app.NotificationManager
import android.content.Context
import android.view.View
import io.agora.avc.AppTest
import io.agora.avc.R
import io.agora.avc.service.RequestService
import io.agora.avc.widget.SpeakingImageView2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A peer asks me to turn my microphone on; I answer from the request's notification (the system runs RequestService). */
@RunWith(RobolectricTestRunner::class)
class MediaRequestTest : AppTest() {
    /**
     * Re-read on every access, so each use sees the notification manager's current state.
     */
    private val notifications get() = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun muteMeAndGetAsked(bob: Peer) {
        view<View>(R.id.speakingIconView).performClick()
        idle()
        assertFalse(bob.named("Ann").audio)
        bob.engine.setRemoteAudio(bob.named("Ann").uid, true)
        idle()
        // After the peer's request, the local audio is expected to be pending: asked for but not
        // yet on.
        assertTrue(bob.named("Ann").audioPending)
    }

    private fun tapAction(index: Int) {
        // single() fails the test if more than one notification is posted. Action 0 accepts and
        // action 1 declines, as the tests use them.
        notifications.allNotifications.single().actions[index].actionIntent.send()
        idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        Robolectric.buildService(RequestService::class.java, intent).create().startCommand(0, 1)
        idle()
    }

    @Test
    fun acceptingAPeersRequestTurnsMyMicOnOnBothSides() {
        enter("req20")
        val bob = Peer("REQ20", "Bob")
        muteMeAndGetAsked(bob)
        tapAction(0)
        assertTrue(bob.named("Ann").audio)
        assertFalse(view<SpeakingImageView2>(R.id.speakingIconView).mute)
        // Answering is expected to clear the request's notification.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun decliningLeavesMyMicOffAndWhileTheHostDisallowsItMyUnmuteIsARequestToThem() {
        enter("req21")
        val bob = Peer("REQ21", "Bob")
        muteMeAndGetAsked(bob)
        tapAction(1)
        assertFalse(bob.named("Ann").audio || bob.named("Ann").audioPending)
        // Once the peer is host and turns room audio off, tapping the mic sends the peer a
        // request, recorded as 1, instead of unmuting.
        bob.engine.applyHost()
        bob.engine.setRoomAudio(false)
        idle()
        view<View>(R.id.speakingIconView).performClick()
        idle()
        assertEquals(listOf(1), bob.requests)
        assertFalse(bob.named("Ann").audio)
    }

    @Test
    fun aTapWhileMyRequestToTheHostIsPendingTakesItBack() {
        enter("req22")
        val bob = Peer("REQ22", "Bob")
        bob.engine.applyHost()
        bob.engine.setRoomAudio(false)
        bob.engine.setRoomVideo(false)
        idle()
        // Each button is tapped twice: the first tap sends a request to the host, and the second
        // takes it back. The result is one audio request (1), one video request (2), and nothing
        // left pending.
        for (button in listOf(R.id.speakingIconView, R.id.loadingButton)) repeat(2) { view<View>(button).performClick(); idle() }
        assertEquals(listOf(1, 2), bob.requests)
        assertFalse(bob.named("Ann").audioPending || bob.named("Ann").videoPending)
    }
}
