/*
 * Opens the bug report from a finished audio dump and checks what a submitted report leaves on the
 * test backend. openBugReport enters a room with a peer, starts a dump by long-pressing the peer's
 * row, then ends it from the meeting screen, and returns the fragment that opens. Submissions are
 * counted as entries in the backend's "issues" folder beside its files directory, and the newest
 * report is read from the folder named by that count.
 */
package io.agora.avc.bugreport

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import io.agora.avc.AppTest
import io.agora.avc.R
import io.agora.avc.app.bugReport.BugReportFragment
import io.agora.avc.utils.PathUtils
import io.agora.logger.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.zip.ZipFile

/** J54/J55: a finished audio dump opens the bug report; the report and the log reach the backend. */
@RunWith(RobolectricTestRunner::class)
/** Ids are the binding impl's: etComment is the description, btnDeclined adds logs, btnRecord submits, userId the error. */
class BugReportTest : AppTest() {
    /**
     * Set only by openBugReport; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bob: Peer

    /**
     * first throws NoSuchElementException if the peer's row is not laid out, so the helper fails
     * early when the peer has not joined.
     */
    private fun bobsRow() = inSheet<RecyclerView>(R.id.rvUserList).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        .first { it.findViewById<TextView>(R.id.tvUserName).text == "Bob" }

    /** In a meeting, a long press on Bob in the attendee list dumps his audio; tapping the dump on the meeting screen ends it. */
    private fun openBugReport(): BugReportFragment {
        enter("bug1")
        bob = Peer("BUG1", "Bob")
        view<View>(R.id.attendeeIconView).performClick().also { idle() }
        bobsRow().performLongClick().also { idle() }
        // The row's dump marker proves the long press started a dump before the meeting screen's
        // dump bar is tapped to end it.
        assertEquals(View.VISIBLE, bobsRow().findViewById<View>(R.id.tvAudioDump).visibility)
        view<View>(R.id.dumpLayout).performClick()
        idle()
        return current as BugReportFragment
    }

    /**
     * Counts the entries in the issues folder; list() gives null when the folder does not exist
     * yet, which counts as 0.
     */
    private val issues get() = File(backend.files.parentFile, "issues").list()?.size ?: 0

    @Test
    fun reportWithLogReachesTheBackendAndItsNumberIsShown() {
        val sheet = openBugReport()
        Logger.i("BugReportTest", "line of the attached log")
        sheet.requireView().findViewById<EditText>(R.id.etComment).setText("No sound from Ann")
        sheet.requireView().findViewById<View>(R.id.btnDeclined).performClick()
        sheet.requireView().findViewById<View>(R.id.btnRecord).performClick()
        idle(50)
        // The newest report's folder is assumed to be named by the count, e.g. after the first
        // submission the count is 1, giving "issues/1".
        val folder = File(backend.files.parentFile, "issues/$issues")
        assertTrue(File(folder, "fields.json").readText().contains("No sound from Ann"))
        // oppositeStreamId in the submitted fields must be the peer's uid, tying the report to the
        // dumped participant.
        assertEquals(bob.named("Bob").uid, JsonParser.parseString(File(folder, "fields.json").readText()).asJsonObject["oppositeStreamId"].asInt)
        val packet = folder.listFiles()!!.first { it.name.endsWith(".zip") }
        assertTrue(ZipFile(packet).entries().toList().any { it.name.contains("log") })
        // single requires exactly one directory in the dump folder, which is the dump just made.
        val dumped = PathUtils.getDumpDir(null).listFiles()!!.single { it.isDirectory }.name
        // ZIP directory entries end with "/", so this checks that the dump directory itself was
        // packed next to the log.
        assertTrue(ZipFile(packet).entries().toList().any { it.name == "$dumped/" })
        val shown = screen(ShadowDialog.getLatestDialog().window!!.decorView).joinToString("\n")
        // The dialog's text is passed as the failure message, so a mismatch prints what was shown
        // instead of the issue number.
        assertTrue(shown, shown.contains(folder.name))
    }

    @Test
    fun emptyDescriptionIsRefused() {
        val sheet = openBugReport()
        val before = issues
        sheet.requireView().findViewById<View>(R.id.btnRecord).performClick()
        idle()
        // Submitting with an empty description shows the error view and leaves the issue count
        // unchanged.
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.userId).visibility)
        assertEquals(before, issues)
    }
}
