/*
 * Joins rooms from the Enter screen and checks each step both on screen and through Peer, a second
 * client in the same room. Peer reports what it sees of the local user "Ann": audio, video,
 * dialing or having left. open and relaunch cover settings that must survive a new activity; the
 * other tests go through enter and then act on the meeting screen.
 */
package io.agora.avc.meeting

import android.Manifest
import android.view.TextureView
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import com.agora.valoran.bean.SimpleRoomUser
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import io.agora.avc.AppTest
import io.agora.avc.MyApplication
import io.agora.avc.R
import io.agora.avc.app.enter.EnterFragment
import io.agora.avc.app.meeting.MeetingFragment
import io.agora.avc.widget.SpeakingImageView2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Entering a room from the Enter screen and using the meeting, with a second engine in the same room as a peer. */
@RunWith(RobolectricTestRunner::class)
class MeetingTest : AppTest() {
    private fun open(nick: String = "Ann") {
        // Granting camera and microphone first lets the join proceed without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        launch()
        enter()
        view<EditText>(R.id.editNickName).setText(nick)
    }

    private fun relaunch() {
        // Taking the activity through pause, stop and destroy before a new launch means only
        // stored settings carry over.
        controller.pause().stop().destroy()
        launch()
    }

    @Test
    fun joinLandsOnTheMeetingWithTheLocalUserShownAndTheEngineInTheRoom() {
        enter("abc1", "pw")
        assertTrue(current is MeetingFragment)
        val major = view<FrameLayout>(R.id.majorVideo)
        // The local preview fills the major video area as a TextureView.
        assertTrue(major.getChildAt(0) is TextureView)
        assertTrue(screen(activity.window.decorView).any { it.contains("tvRoomName ABC1") })
        // With a password, the peer's room id is the upper-cased name, a space and the password,
        // "ABC1 pw", while the screen shows "ABC1".
        val me = Peer("ABC1 pw", "Bob").named("Ann")
        assertTrue(me.audio && me.video)
    }

    @Test
    fun anEmptyRoomNameIsRefusedWithItsMessage() {
        enter("")
        assertTrue(current is EnterFragment)
        // An empty name keeps the user on Enter, with the minimum-length error on the field.
        assertEquals(activity.getString(R.string.room_name_min_length), view<TextInputLayout>(R.id.inputRoomName).error)
    }

    @Test
    fun theCameraDefaultIsKeptAndJoinsWithTheCameraOff() {
        open()
        // Unchecking the camera is stored, so after the relaunch it is still off and the peer sees
        // Ann with audio but no video.
        view<CheckBox>(R.id.cbCamera).performClick()
        idle()
        relaunch()
        assertTrue(!view<CheckBox>(R.id.cbCamera).isChecked)
        enter("abc5")
        assertTrue(Peer("ABC5", "Bob").named("Ann").let { it.audio && !it.video })
    }

    @Test
    fun togglingTheMicReachesTheEngineAndTheIcon() {
        enter("abc2")
        val peer = Peer("ABC2", "Bob")
        val mic = view<SpeakingImageView2>(R.id.speakingIconView)
        assertTrue(!mic.mute)
        mic.performClick()
        idle()
        assertTrue(mic.mute)
        assertTrue(!peer.named("Ann").audio)
    }

    @Test
    fun aSecondClientJoiningTheRoomAppearsOnScreen() {
        enter("abc3")
        val peer = Peer("ABC3", "Bob", video = true)
        idle()
        val major = view<FrameLayout>(R.id.majorVideo)
        val tiles = view<ViewGroup>(R.id.remoteVideos)
        // The peer's video takes one tile beside the major view; after the peer leaves, only one
        // view remains.
        assertEquals(1, major.childCount)
        assertEquals(1, tiles.childCount)
        peer.engine.leaveRoom()
        idle()
        assertEquals(1, major.childCount + tiles.childCount)
    }

    @Test
    fun answeringACallJoinsItsRoomAndLandsOnTheMeeting() {
        open()
        view<EditText>(R.id.editNickName).onEditorAction(EditorInfo.IME_ACTION_DONE)
        val me = (RuntimeEnvironment.getApplication() as MyApplication).config.appController!!.localUser!!
        val peer = Peer("AG-CALL1", "Bob")
        // The invite targets the local user by its streamId as text.
        peer.engine.inviteContacts(peer.named("Bob").uid, arrayOf(SimpleRoomUser().also { it.id = me.streamId.toString() }))
        idle()
        // thirdImage answers the call, which must take the app into the meeting with Ann no longer
        // dialing.
        view<android.view.View>(R.id.thirdImage).performClick()
        idle()
        assertTrue(current is MeetingFragment)
        assertTrue(peer.named("Ann").let { !it.dialing && it.audio && it.video })
    }

    @Test
    fun aRecreatedScreenGoesOnInTheRoom() {
        enter("abc6")
        val peer = Peer("ABC6", "Bob")
        // The recreated activity keeps Ann in the room with video, and hanging up from the new
        // screen still leaves the room.
        controller.recreate()
        idle()
        assertTrue(peer.named("Ann").video)
        view<android.view.View>(R.id.tvHangUp).performClick()
        idle()
        assertTrue(peer.users.values.none { it.name == "Ann" })
    }

    @Test
    fun hangingUpReturnsToEnterAndTheEngineHasLeft() {
        enter("abc4")
        val peer = Peer("ABC4", "Bob")
        view<android.view.View>(R.id.tvHangUp).performClick()
        idle()
        // Enter must be the primary screen, no MeetingFragment may remain, and the peer must no
        // longer see Ann.
        val screens = (activity.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).childFragmentManager
        assertTrue(screens.primaryNavigationFragment is EnterFragment)
        assertTrue(screens.fragments.none { it is MeetingFragment })
        assertTrue(peer.users.values.none { it.name == "Ann" })
    }
}
