/*
 * Checks the after-call rating and the audio rating screens all the way to the reports the local
 * backend stores. Each test enters a room and reaches a rating destination by hanging up, by a
 * peer leaving, or by posting a score to the main view model. It then submits and reads back
 * feedback.jsonl or audioReport.jsonl from the backend's folder. The engine is destroyed after
 * every test, so the next one starts without it.
 */
package io.agora.avc.rating

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.agora.valoran.ValoranEngine
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.agora.avc.AppTest
import io.agora.avc.R
import io.agora.avc.app.master.MainViewModel
import io.agora.avc.bo.MosScore
import io.agora.widget.ratingbar.CustomRatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Rating a call after leaving it (J50) and audio quality (J51), as the backend receives them. */
@RunWith(RobolectricTestRunner::class)
class RatingTest : AppTest() {
    @After
    fun tearDown() = ValoranEngine.destroy()

    /** The reports of one kind the backend stored, newest last. */
    private fun reports(kind: String): List<JsonObject> {
        val file = File(backend.files.parentFile, "$kind.jsonl")
        repeat(50) { if (!file.exists()) Thread.sleep(20) }
        // This polls up to about one second (50 × 20 ms). Unlike the developer test's reader, a
        // file that never appears gives an empty list, so a missing report fails at last() instead
        // of at reading.
        return file.takeIf { it.exists() }?.readLines()?.map { JsonParser.parseString(it).asJsonObject["body"].asJsonObject }.orEmpty()
    }

    @Test
    fun threeStarsAndATagReachTheBackendAsSent() {
        enter("rate1")
        view<View>(R.id.tvHangUp).performClick().also { idle() }
        assertEquals(R.id.callRating, destination)
        // The bar's children are the stars, so child 2 is the third star and the expected rating
        // is 3.
        view<CustomRatingBar>(R.id.ratingBar).getChildAt(2).performClick()
        val chip = view<ChipGroup>(R.id.chips).getChildAt(0) as Chip
        chip.performClick()
        view<View>(R.id.btnSubmit).performClick().also { idle() }
        val sent = reports("feedback").last()
        assertEquals(3, sent["info"].asJsonObject["rating"].asInt)
        // The chip's tag is the value expected as the first entry of the sent tags.
        assertEquals(chip.tag as Int, sent["info"].asJsonObject["tags"].asJsonArray[0].asInt)
        assertEquals("RATE1", sent["video"].asJsonObject["rid"].asString)
    }

    @Test
    fun theEnginesScoreOfAnEndedStreamOpensTheAudioRatingAndGoesWithTheCallRating() {
        enter("rate3")
        Peer("RATE3", "Carol", audio = true)
        // Only one of the two peers has its engine leave the room; the test expects that ended
        // stream's score to open the audio rating screen.
        Peer("RATE3", "Bob", audio = true).engine.leaveRoom()
        idle()
        assertEquals(R.id.audioRating, destination)
        view<View>(R.id.btnSubmit).performClick().also { idle() }
        // My mic goes off before I hang up: the call's own score, told as I leave, goes with the call rating.
        view<View>(R.id.speakingIconView).performClick().also { idle() }
        view<View>(R.id.tvHangUp).performClick().also { idle() }
        view<CustomRatingBar>(R.id.ratingBar).getChildAt(4).performClick()
        view<View>(R.id.btnSubmit).performClick().also { idle() }
        // The first report, from the ended stream, is expected to carry 5 and 5. The second goes
        // with the call rating after the mic was turned off and carries -1 for localMos and 5 for
        // remoteMos.
        assertEquals(listOf(5 to 5, -1 to 5), reports("audioReport").takeLast(2).map { it["localMos"].asInt to it["remoteMos"].asInt })
    }

    @Test
    fun anAudioRatingUploadShowsItsProgressToDone() {
        enter("rate2")
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        // Posting a score straight to the main view model is enough to open the audio rating
        // screen, with no peer in the room.
        main.mosScore.postValue(MosScore("RATE2", null, Pair(main.localUser!!, 2), 3, 4))
        idle()
        assertEquals(R.id.audioRating, destination)
        view<View>(R.id.chipAccuracyLow).performClick()
        view<View>(R.id.btnSubmit).performClick().also { idle() }
        assertEquals("RATE2", reports("audioReport").last()["rid"].asString)
        assertEquals(3, reports("audioReport").last()["rating"].asInt)
        // A second idle lets the upload status settle before the success text is searched for.
        idle()
        assertNotNull(find(activity.getString(R.string.uploading_success)))
    }
}
