/*
 * Checks meeting-screen controls by what the app's ValoranEngine was told. field walks private
 * fields by reflection from the app controller's vlrClient to its engine, and told reads a key
 * from the "settings" map of that engine or of its RTC engine. Popups and dropdowns are found
 * through the latest popup window, and a Peer in the same room shows what others see. A test that
 * stops the backend restarts it on the same port in finally, so later calls to avc.baseUrl still
 * reach it.
 */
package io.agora.avc.meeting

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import com.agora.valoran.ValoranEngine
import io.agora.avc.AppTest
import io.agora.avc.MyApplication
import io.agora.avc.R
import io.agora.avc.widget.LoadingImageButton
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
import java.net.URL
import java.time.Duration

/** The meeting screen's camera popup, resolution, notices, signal and volume (J17, J22, J29, J30, J31). */
@RunWith(RobolectricTestRunner::class)
class MeetingScreenTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    /**
     * Throws if the field does not exist or holds null, so a broken path fails the test at once.
     */
    private fun field(o: Any, name: String): Any = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)!!

    /** The app's engine, and what it was told (its settings, or its RTC engine's). */
    private fun engine() = field(field(app.config.appController!!, "vlrClient"), "engine") as ValoranEngine
    /**
     * Null for a key the engine was never told.
     */
    private fun told(key: String, of: Any = engine()) = (field(of, "settings") as Map<*, *>)[key]

    private fun popup() = shadowOf(app).latestPopupWindow.contentView

    /** Opens the resolution dropdown and taps its item at [position]. */
    private fun pickResolution(position: Int) {
        // The dropdown's list is the latest popup window; an item is picked by clicking its child
        // view at that position.
        view<AutoCompleteTextView>(R.id.tvResolution).showDropDown()
        idle()
        val list = popup() as ListView
        list.performItemClick(list.getChildAt(position), position, position.toLong())
        idle()
    }

    @Test
    fun theVideoPopupSwitchesTheCameraAndClosesIt() {
        enter("cam1")
        val bob = Peer("CAM1", "Bob")
        val camera = view<LoadingImageButton>(R.id.loadingButton)
        camera.performClick()
        popup().findViewById<View>(R.id.convertCameraLayout).performClick()
        // Switching the camera must tell the engine frontCamera false.
        assertEquals(false, told("frontCamera"))
        camera.performClick()
        popup().findViewById<View>(R.id.closeVideoLayout).performClick()
        idle()
        // Closing video must turn it off both for the peer and on the camera button, and must
        // leave no video view on screen.
        assertFalse(bob.named("Ann").video || camera.opened)
        assertEquals(0, view<FrameLayout>(R.id.majorVideo).childCount + view<ViewGroup>(R.id.remoteVideos).childCount)
    }

    @Test
    fun theDefaultResolutionJoinsTheNextRoomAndOnePickedInTheRoomReachesTheEngine() {
        launch()
        enter()
        view<View>(R.id.btSettings).performClick()
        idle()
        // Index 2, picked in settings before joining, becomes the default the next room uses, and
        // the room shows it as "720p".
        pickResolution(2)
        enter("res1")
        assertEquals(2, told("resolution"))
        view<View>(R.id.overlayIcon).performClick()
        idle()
        assertEquals("720p", view<TextView>(R.id.tvResolution).text.toString())
        // Picking 0 inside the room must reach both the engine and the room's stored resolution.
        pickResolution(0)
        assertEquals(0, told("resolution"))
        assertEquals(0, app.config.appController!!.room!!.resolution)
    }

    @Test
    fun roomSettingsHideTheDeveloperEntryWithoutDeveloperModeAndTellAFailedLogUpload() {
        enter("set1")
        view<View>(R.id.overlayIcon).performClick()
        idle()
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.tvDebugModelTitle, R.id.mtlCardDebugModel).map { view<View>(it).visibility })
        val port = URL(System.getProperty("avc.baseUrl")).port
        // Stopping the backend makes the upload fail, and 3 is the state the button must end in
        // for that case.
        backend.stop()
        try {
            view<View>(R.id.uploadLog).performClick()
            idle(50)
            assertEquals(3, view<UploadLogButton>(R.id.btnUploadLog).state)
        } finally {
            backend.start(port)
        }
    }

    @Test
    fun noticesStayListedUntilClosedTheRecordingShowsHowLongItRunsAndBeingRemovedIsToldInADialog() {
        enter("ntc1")
        val bob = Peer("NTC1", "Bob")
        bob.engine.applyHost()
        bob.engine.setRoomAudio(false)
        bob.engine.startCloudRecording()
        idle()
        view<View>(R.id.speakingIconView).performClick()
        bob.engine.refuseRemoteRequest(bob.named("Ann").uid, null)
        // Waiting 65.5 s of main-looper time puts the recording clock at 01:05, so its text starts
        // with "01:0". The refused microphone request must still have its notice listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(65500))
        val shown = screen(activity.window.decorView)
        val expected = listOf("tvMessage " + activity.getString(R.string.peer_invite_microphone_reject),
            "tvStatus " + activity.getString(R.string.status_cloud_recording), "tvDuration 01:0")
        // Each screen line starts with the view's class name; dropping it leaves "id text" to
        // compare.
        assertTrue(shown.toString(), expected.all { e -> shown.any { it.substringAfter(' ').startsWith(e) } })
        view<View>(R.id.ivClose).performClick()
        idle()
        assertEquals(0, view<ViewGroup>(R.id.noticeList).childCount)
        // Being kicked by the host must show a dialog that holds the kick-out message.
        bob.engine.kickRemote(bob.named("Ann").uid)
        idle()
        val removed = activity.getString(R.string.join_fail_sever_kick_out)
        assertTrue(ShadowDialog.getShownDialogs().any { find(removed, it.window!!.decorView) != null })
    }

    @Test
    fun theSignalIconAndItsPopupShowTheLinksQualityAndLosingTheMeetingServiceUntilItIsBack() {
        enter("sig1")
        val signal = view<ImageView>(R.id.ivSignal)
        signal.performClick()
        fun text(id: Int) = popup().findViewById<TextView>(id).text.toString()
        fun shown() = listOf(text(R.id.signalText4), text(R.id.signalText7), shadowOf(signal.drawable).createdFromResId)
        val live = listOf(activity.getString(R.string.room_rtm_connected), activity.getString(R.string.media_quality_good), R.drawable.ic_signal_good)
        assertEquals(live, shown())
        // Dropping the network must show the meeting service as disconnected, the quality as
        // unknown and the disconnected icon. Setting it back must restore the live view.
        ValoranEngine.networkDown = true
        idle()
        assertEquals(listOf(activity.getString(R.string.room_rtm_disconnected), activity.getString(R.string.media_quality_unknown), R.drawable.ic_network_disconnected), shown())
        ValoranEngine.networkDown = false
        idle()
        assertEquals(live, shown())
    }

    @Test
    fun theVolumeSliderSetsThePlaybackVolumeAndShowsIt() {
        enter("vol1")
        val bar = view<SeekBar>(R.id.sbVolume)
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        idle()
        // The slider starts at 100, so one right press gives 100 plus keyProgressIncrement. That
        // value must reach the RTC engine's playbackVolume and the media statistics text.
        val volume = 100 + bar.keyProgressIncrement
        assertEquals(volume, told("playbackVolume", engine().GetRtcEngine()))
        assertTrue(screen(view(R.id.mediaStatics)).contains("AppCompatTextView - volume:$volume"))
    }
}
