/*
 * Drives the developer-only rating screens against a local backend whose config turns developer
 * mode on, then reads what that backend wrote to disk. Each test first flips a developer switch
 * and enters a room. It then opens the matching row from the room's popup menu, fills in the form
 * and checks the last body stored in generalReport.jsonl. The companion's setup swaps the shared
 * backend before any test runs, so every test in the class sees the developer config.
 */
package io.agora.avc.rating

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.agora.avc.AppTest
import io.agora.avc.MyApplication
import io.agora.avc.R
import io.agora.avc.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** The developer's ratings from the room menu: a remote stream's video (J52) and the conversation quality (J53). */
@RunWith(RobolectricTestRunner::class)
class DeveloperRatingTest : AppTest() {
    companion object {
        /**
         * Runs once for the class. It stops the inherited backend and starts a replacement in a
         * fresh temp directory with isDeveloperMode set, using the port that start(0) returns.
         */
        @BeforeClass
        @JvmStatic
        fun developerBackend() {
            backend.stop()
            backend = Backend(Files.createTempDirectory("avc-backend").toFile(), JsonParser.parseString(
                """{"android": {"latest": "3.2.0", "minimum": "3.0.0", "releaseNote": {}}, "config": {"isDeveloperMode": true}}""").asJsonObject)
            // The app takes its server address from avc.baseUrl, so this must be set after start
            // returns its port and before anything launches.
            System.setProperty("avc.baseUrl", "http://127.0.0.1:${backend.start(0)}/")
        }
    }

    /** Turns a developer switch on from Mine, then enters the room. */
    private fun enterWith(switch: Int, room: String) {
        // The switch is on the developer page reached from settings, so a first plain enter() is
        // needed to reach it. The switch is flipped before enter(room), so the room opens with it
        // already on.
        launch()
        enter()
        view<View>(R.id.btSettings).performClick().also { idle() }
        view<View>(R.id.developerItem).performClick().also { idle() }
        view<View>(switch).performClick()
        enter(room)
    }

    private fun menuItem(id: Int) {
        view<View>(R.id.actionIcon).performClick()
        // The room menu is a popup window outside the activity's view tree, so the item is looked
        // up in the latest popup's content view.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id).performClick()
        idle()
    }

    private fun generalReports(): List<JsonObject> {
        val file = File(backend.files.parentFile, "generalReport.jsonl")
        // The report arrives over HTTP, so this polls up to 50 × 20 ms (about one second) for the
        // file. If it never appears, readLines throws and the test fails.
        repeat(50) { if (!file.exists()) Thread.sleep(20) }
        return file.readLines().map { JsonParser.parseString(it).asJsonObject["body"].asJsonObject }
    }

    @Test
    fun theChosenRemoteStreamsRatingReachesTheBackend() {
        enterWith(R.id.videoRate, "vr1")
        menuItem(R.id.llVideoRating)
        // With no remote user in the room, choosing video rating only shows this toast; the peer
        // added next makes the stream list non-empty.
        assertEquals(activity.getString(R.string.video_rating_no_remote_user), ShadowToast.getTextOfLatestToast())
        Peer("VR1", "Bob")
        idle()
        menuItem(R.id.llVideoRating)
        // The list entry reads as the peer's name followed by the stream id in parentheses. The
        // last assertion rebuilds it from the sent streamId, so a label ending in "(12)" must
        // match streamId 12.
        val chosen = find("Bob(")!!.text.toString()
        answer()
        view<RatingBar>(R.id.ratingBar).rating = 4f
        answer()
        val sent = generalReports().last()
        assertEquals("videoRating", sent["type"].asString)
        assertEquals(4, sent["rating"].asInt)
        // The test enters "vr1" but expects "VR1", the form the peer joined with.
        assertEquals("VR1", sent["rid"].asString)
        assertEquals(chosen, "Bob(${sent["streamId"].asInt})")
    }

    /** The playback volume the app's engine was given last. */
    private fun playbackVolume() = listOf("vlrClient", "engine", "rtc", "settings").fold<String, Any>(
        (RuntimeEnvironment.getApplication() as MyApplication).config.appController!!
    ) { o, name -> o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o) }.let { (it as Map<*, *>)["playbackVolume"] }

    @Test
    fun theQualityReportSendsItsAnswers() {
        enterWith(R.id.qualityReport, "qr1")
        menuItem(R.id.llQualityReport)
        // The engine settings are read by reflection along vlrClient, engine, rtc and settings.
        // Opening the report leaves the last playback volume at 0, and after submitting it is
        // expected back at 100.
        assertEquals(0, playbackVolume())
        // The bar is set to 3 and then to 0. The report is still expected to carry 1.0 for audio.
        view<RatingBar>(R.id.audioRating).apply { rating = 3f; rating = 0f }
        view<RatingBar>(R.id.videoRating).rating = 4f
        // This chip is expected to become the single videoLabel entry, 3.
        view<View>(R.id.chip2_3).performClick()
        view<View>(R.id.videoCheckBox).performClick()
        view<EditText>(R.id.etVideoComment).setText("frozen")
        view<View>(R.id.submitButton).performClick().also { idle() }
        assertEquals(100, playbackVolume())
        val sent = generalReports().last()
        assertEquals("QR1", sent["channelName"].asString)
        assertEquals(listOf(1.0, 4.0), listOf(sent["audioRating"].asDouble, sent["videoRating"].asDouble))
        assertEquals("frozen", sent["videoRemark"].asString)
        assertEquals(3, sent["videoLabel"].asJsonArray.single().asInt)
    }
}
