/*
 * Checks the developer options that the backend enables, reached from the settings screen after
 * entering. A class-level setup swaps the shared backend for one whose config turns developer mode
 * on, before any test runs. Tests then toggle switches and the backend environment, restart the
 * activity to see what is kept, post a test identity to the backend, and filter the log viewer by
 * level.
 */
package io.agora.avc.developer

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import io.agora.avc.AppTest
import io.agora.avc.R
import io.agora.avc.app.log.LogAdapter
import io.agora.avc.backend.Backend
import io.agora.avc.bo.LocalUser
import io.agora.avc.config2.AppSettings
import io.agora.avc.http.url.HttpUrls
import io.agora.avc.utils.JsonUtils
import io.agora.avc.widget.SettingsItemView
import io.agora.logger.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

/** J56-J60: the server allows developer mode; Mine → developer options → log viewer. */
@RunWith(RobolectricTestRunner::class)
class DeveloperTest : AppTest() {
    companion object {
        /**
         * Runs once before this class's tests; the old backend is stopped before a new one is
         * built over a fresh temporary directory, so every test here sees developer mode enabled.
         */
        @BeforeClass
        @JvmStatic
        fun developerBackend() {
            backend.stop()
            val data = JsonParser.parseString("""{"android": {"latest": "3.2.0", "minimum": "3.0.0", "releaseNote": {}},
                "config": {"app": {"needUploadLog": false}, "isDeveloperMode": true}}""").asJsonObject
            backend = Backend(Files.createTempDirectory("avc-backend").toFile(), data)
            // start(0) lets the system pick a free port, and the port it returns goes into the
            // base URL property.
            System.setProperty("avc.baseUrl", "http://127.0.0.1:${backend.start(0)}/")
        }
    }

    private fun openDeveloper() {
        launch()
        enter()
        view<View>(R.id.btSettings).performClick()
        idle()
        view<View>(R.id.developerItem).performClick()
        idle()
    }

    /** The action bar's text naming the backend in use. */
    private fun environmentAction(root: View = view(R.id.actionBar)): View? = when {
        root is TextView && root.text.toString() in listOf(activity.getString(R.string.developer_env_staging),
            activity.getString(R.string.developer_env_production)) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { environmentAction(root.getChildAt(it)) }
        else -> null
    }

    private fun SettingsItemView.isSwitchChecked() = findViewById<CompoundButton>(R.id.btSwitch).isChecked

    private fun restart() {
        // Runs the activity through pause, stop and destroy before launching again, so only what
        // was stored survives into the new instance.
        controller.pause().stop().destroy()
        openDeveloper()
    }

    @Test
    fun switchesAndTheEnvironmentSurviveARestart() {
        openDeveloper()
        assertFalse(view<SettingsItemView>(R.id.videoRate).isSwitchChecked())
        view<View>(R.id.videoRate).performClick()
        // Reading the base URL before and after the tap shows that the environment action switches
        // backends.
        val production = HttpUrls.getBaseUrl()
        environmentAction()!!.performClick()
        val other = HttpUrls.getBaseUrl()
        assertNotEquals(production, other)
        restart()
        // Both the switch state and the chosen base URL must still hold after the restart.
        assertTrue(view<SettingsItemView>(R.id.videoRate).isSwitchChecked())
        assertEquals(other, HttpUrls.getBaseUrl())
    }

    @Test
    fun theWeWorkSwitchPostsTheFixedTestIdentityToAutoQa() {
        openDeveloper()
        view<View>(R.id.we_work).performClick()
        idle()
        // The backend appends each request to autoQA.jsonl; the last line's body is the request
        // the switch just posted.
        val sent = JsonParser.parseString(File(backend.files.parentFile, "autoQA.jsonl").readLines().last()).asJsonObject["body"].asJsonObject
        assertEquals("testuser0001", sent["wxUserId"].asString)
        // The posted uid must match the local user stored in AppSettings as JSON.
        assertEquals(JsonUtils.fromJson(AppSettings.localUserJson, LocalUser::class.java)!!.uid, sent["uid"].asString)
        assertTrue(view<SettingsItemView>(R.id.we_work).isSwitchChecked())
    }

    @Test
    fun logViewerHidesInfoLinesUntilInfoIsChecked() {
        openDeveloper()
        view<View>(R.id.showLog).performClick()
        idle()
        Logger.i("DeveloperTest", "an info line")
        Logger.e("DeveloperTest", "an error line")
        idle()
        val list = view<RecyclerView>(R.id.recyclerView)
        // Reads the adapter's current list, which holds the lines left after the level filter.
        fun shown() = (list.adapter as LogAdapter).currentList.map { it.text }
        assertTrue(shown().any { it.contains("an error line") })
        assertFalse(shown().any { it.contains("an info line") })
        // Triggers the toolbar menu's info item directly, which lets info lines into the list.
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.info, 0)
        idle()
        assertTrue(shown().any { it.contains("an info line") })
    }
}
