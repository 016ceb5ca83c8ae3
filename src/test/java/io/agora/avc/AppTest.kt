/*
 * Gives app tests one loopback Backend per test class, reached through the avc.baseUrl property
 * that DataRepository rereads, and drives the activity through Robolectric's controller. launch,
 * enter and tap act as a user would, then idle, which runs the main looper while real threads
 * answer. current, destination, sheet, view and find read back what shows, dialogs first. Peer is
 * a second engine in the same room that records what it hears.
 */
package io.agora.avc

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.agora.valoran.IValoranEvents
import com.agora.valoran.ValoranEngine
import com.agora.valoran.bean.ChatMessage
import com.agora.valoran.bean.RoomState
import com.agora.valoran.bean.RoomUser
import com.agora.valoran.bean.UserJoinInfo
import androidx.navigation.fragment.NavHostFragment
import io.agora.avc.app.enter.EnterFragment
import io.agora.avc.app.master.AgoraActivity
import io.agora.avc.backend.Backend
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Files

/**
 * Base of the tests that run the app as its users do: the backend stand-in on loopback (the app reaches it
 * through avc.baseUrl), then AgoraActivity launched as Android launches it.
 */
abstract class AppTest {
    companion object {
        @JvmStatic
        protected lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Each test class gives the backend a fresh temporary directory.
            backend = Backend(Files.createTempDirectory("avc-backend").toFile())
            // The port that start returns goes into the URL. The property is set before any
            // activity starts, and DataRepository reads it on each service lookup.
            System.setProperty("avc.baseUrl", "http://127.0.0.1:${backend.start(0)}/")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }

        /** Each visible view with an id or a text, as "Class id text". */
        fun screen(view: View, out: MutableList<String> = mutableListOf()): List<String> {
            // An invisible view hides its whole subtree, so its children are skipped too.
            if (view.visibility != View.VISIBLE) return out
            // Ids made at run time have no resource entry; runCatching turns that lookup failure
            // into null.
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()
            // E.g. a Button with id start and text "Start" gives "Button start Start"; a text view
            // without an id gives "TextView - Hello"; trim drops the trailing space when there is
            // no text.
            if (id != null || !text.isNullOrEmpty()) out += "${view.javaClass.simpleName} ${id ?: "-"} ${text ?: ""}".trim()
            if (view is ViewGroup) for (i in 0 until view.childCount) screen(view.getChildAt(i), out)
            return out
        }
    }

    protected lateinit var controller: ActivityController<AgoraActivity>
    /**
     * Read through controller each time, so it follows the latest launch.
     */
    protected val activity: AgoraActivity get() = controller.get()

    /** Each activity is closed before the next launch and after the test, so none lingers (e.g. recreated on a night-mode change). */
    @After
    fun closeActivity() {
        // Skipped when nothing was launched or the activity is already destroyed; pause, stop and
        // destroy follow the real lifecycle order.
        if (::controller.isInitialized && !activity.isDestroyed) controller.pause().stop().destroy()
    }

    protected fun launch(): AgoraActivity {
        closeActivity()
        // setup runs create, start, postCreate and resume, then makes the window visible.
        controller = Robolectric.buildActivity(AgoraActivity::class.java).setup()
        idle()
        return activity
    }

    /** Runs what the main looper holds, waiting a little for the backend's answers to come back. */
    protected fun idle(times: Int = 20) {
        // Twenty rounds of 20 ms, about 400 ms of real time, let backend replies arriving on other
        // threads reach the main looper; the last idle runs whatever came in during the final
        // sleep.
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The fragment the navigation graph shows now: the top dialog destination, else the screen. */
    protected val current: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment)
            .childFragmentManager.let { fm -> fm.fragments.lastOrNull { it is DialogFragment } ?: fm.primaryNavigationFragment }

    /** From the first screen to Enter: Welcome's Start when Welcome shows. */
    protected fun enter() {
        // Does nothing when no start view is on screen.
        activity.findViewById<View>(R.id.start)?.performClick()
        idle()
    }

    /** The view with this id in the sheet or dialog showing, else on screen. */
    protected fun <T : View> view(id: Int): T =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<T>(id) ?: activity.findViewById(id)

    /** The destination the navigation graph shows now, sheets included. */
    protected val destination: Int?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).navController.currentDestination?.id

    /** From the first screen into a room through the Enter screen, camera and microphone allowed. */
    protected fun enter(room: String, pwd: String = "", nick: String = "Ann") {
        // Granted before launch, so the app asks for no permission while entering.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        launch()
        // Taps Start only when the first screen is not already Enter.
        if (current !is EnterFragment) view<View>(R.id.start).performClick().also { idle() }
        view<EditText>(R.id.editRoomName).setText(room)
        view<EditText>(R.id.editRoomPwd).setText(pwd)
        view<EditText>(R.id.editNickName).setText(nick)
        view<View>(R.id.btJoin).performClick()
        idle()
    }

    /** Another client in the same room of the engine stand-in: a second engine, and what it hears. */
    class Peer(room: String, val name: String, audio: Boolean = false, video: Boolean = false) : IValoranEvents {
        val users = LinkedHashMap<Int, RoomUser>()
        val chats = ArrayList<ChatMessage>()
        val requests = ArrayList<Int>()
        var state: RoomState? = null
        var leftFor: Int? = null
        val engine: ValoranEngine = ValoranEngine.create(null, this, false, null, 0)

        init {
            // Joins at construction, so the callbacks below start filling users, chats, requests
            // and state at once.
            engine.joinRoom(room, name, 0, UserJoinInfo().also { it.name = name; it.audio = audio; it.video = video })
        }

        /**
         * Throws NoSuchElementException when no user has that name.
         */
        fun named(name: String) = users.values.first { it.name == name }
        override fun onUserJoined(user: RoomUser) { users[user.uid] = user }
        override fun onUserUpdated(user: RoomUser) { users[user.uid] = user }
        override fun onUserLeft(uid: Int) { users.remove(uid) }
        override fun onLeaveRoom(roomId: String?, reason: Int) { leftFor = reason }
        override fun onRoomStateChanged(state: RoomState) { this.state = state }
        override fun onChatMessage(message: ChatMessage) { chats += message }
        override fun onRemoteRequest(fromUid: Int, targetUid: Int, eid: String?, type: Int) { requests += type }
    }

    @After
    fun destroyEngines() = ValoranEngine.destroy()

    /** The bottom sheet on top of the navigation, if any. */
    protected val sheet: DialogFragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull() as? DialogFragment

    /**
     * Throws NullPointerException when no sheet, dialog or window is showing.
     */
    protected fun <T : View> inSheet(id: Int): T = sheet!!.dialog!!.window!!.decorView.findViewById(id)

    /** Taps a button of the alert dialog shown last. */
    protected fun answer(button: Int = DialogInterface.BUTTON_POSITIVE) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    /** The visible text view, on screen or in the dialog shown last, whose text starts with [text]. */
    protected fun find(text: String, root: View? = null): TextView? {
        // With no root given, a showing dialog is searched before the activity, so its text wins.
        val roots = root?.let { listOf(it) } ?: listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)
        fun search(v: View): TextView? = when {
            v.visibility != View.VISIBLE -> null
            // Matches by prefix: "Invite" finds "Invite(1)".
            v is TextView && v.text.startsWith(text) -> v
            // Depth first in child order, stopping at the first match.
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { search(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        return roots.asSequence().mapNotNull { search(it) }.firstOrNull()
    }

    /** Taps what shows [text] as a user does: the nearest view that answers clicks. */
    protected fun tap(text: String) {
        var v: View = find(text) ?: throw AssertionError("no \"$text\" on screen")
        // Climbs from the text to the first ancestor with a click listener, such as a list row
        // around its label; past the top view the cast fails.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }
}
