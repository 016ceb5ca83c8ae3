package io.agora.avc

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.agora.avc.app.master.AgoraActivity
import io.agora.avc.backend.Backend
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files

/**
 * The app's start, as Android starts it through the manifest: MyApplication, then AgoraActivity, with the
 * backend stand-in on loopback. Prints what the screen shows: each visible view's id and text.
 * README: `mvn -B -q test -Dtest=AppStartTest`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        private var backend: Backend? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val server = Backend(Files.createTempDirectory("avc-backend").toFile())
            System.setProperty("avc.baseUrl", "http://127.0.0.1:${server.start(0)}/")
            backend = server
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.stop()
        }

        fun screen(view: View, out: MutableList<String> = mutableListOf()): List<String> {
            if (view.visibility != View.VISIBLE) return out
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()
            if (id != null || !text.isNullOrEmpty()) out += "${view.javaClass.simpleName} ${id ?: "-"} ${text ?: ""}".trim()
            if (view is ViewGroup) for (i in 0 until view.childCount) screen(view.getChildAt(i), out)
            return out
        }
    }

    @Test
    fun showsTheFirstScreen() {
        val activity = Robolectric.buildActivity(AgoraActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val lines = screen(activity.window.decorView)
        println("== ${activity.javaClass.simpleName}\n" + lines.joinToString("\n"))
        assertTrue(lines.any { it.contains(" nav_fragment") })
    }
}
