package io.agora.avc.bugreport

import android.view.View
import android.widget.EditText
import io.agora.avc.AppTest
import io.agora.avc.R
import io.agora.avc.app.bugReport.BugReportFragment
import io.agora.avc.k.a.AudioDumper
import io.agora.frame.base.BaseActivity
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
    private fun openBugReport(): BugReportFragment {
        launch()
        // The meeting screen's dump entry is not in the tree: the activity's dumper is driven as it would.
        val vm = BaseActivity::class.java.getDeclaredField("mViewModel").apply { isAccessible = true }.get(activity)
        val dumper = vm.javaClass.getDeclaredField("audioDumper").apply { isAccessible = true }.get(vm) as AudioDumper
        dumper.start(1001)
        dumper.stop()
        idle()
        return current as BugReportFragment
    }

    private val issues get() = File(backend.files.parentFile, "issues").list()?.size ?: 0

    @Test
    fun reportWithLogReachesTheBackendAndItsNumberIsShown() {
        val sheet = openBugReport()
        Logger.i("BugReportTest", "line of the attached log")
        sheet.requireView().findViewById<EditText>(R.id.etComment).setText("No sound from Ann")
        sheet.requireView().findViewById<View>(R.id.btnDeclined).performClick()
        sheet.requireView().findViewById<View>(R.id.btnRecord).performClick()
        idle(50)
        val folder = File(backend.files.parentFile, "issues/$issues")
        assertTrue(File(folder, "fields.json").readText().contains("No sound from Ann"))
        val packet = folder.listFiles()!!.first { it.name.endsWith(".zip") }
        assertTrue(ZipFile(packet).entries().toList().any { it.name.contains("log") })
        val shown = screen(ShadowDialog.getLatestDialog().window!!.decorView).joinToString("\n")
        assertTrue(shown, shown.contains(folder.name))
    }

    @Test
    fun emptyDescriptionIsRefused() {
        val sheet = openBugReport()
        val before = issues
        sheet.requireView().findViewById<View>(R.id.btnRecord).performClick()
        idle()
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.userId).visibility)
        assertEquals(before, issues)
    }
}
