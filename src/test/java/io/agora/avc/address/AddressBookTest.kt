/*
 * Runs the directory, group and calling flows end to end against the loopback backend. Colleague
 * objects and the lazily made caller are separate engines signed in under their own uids. Their
 * onIncoming and user callbacks show what the other side saw. Tests reach the address book through
 * the attendee list's invite button and walk the directory by tapping labels. Calls are checked
 * from both ends. One push test sends a single call payload through three push services and
 * follows the resulting notification back to the incoming screen.
 */
package io.agora.avc.address

import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.agora.valoran.IValoranEvents
import com.agora.valoran.ValoranEngine
import com.agora.valoran.bean.IncomingData
import com.agora.valoran.bean.RoomUser
import com.agora.valoran.bean.SimpleRoomUser
import com.agora.valoran.bean.UserJoinInfo
import io.agora.avc.AppTest
import io.agora.avc.R
import io.agora.avc.app.calling.IncomingFragment
import io.agora.avc.app.master.MainViewModel
import io.agora.avc.app.meeting.MeetingFragment
import io.agora.avc.app.enter.EnterFragment
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.app.ActivityManager
import android.app.Notification
import android.os.Process
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import io.agora.avc.push.fcm.FcmService
import io.agora.avc.push.hms.HuaweiMessageService
import io.agora.avc.push.xiaomi.MiPushMessageService
import io.agora.avc.push.xiaomi.PushKeys
import io.agora.avc.utils.JsonUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The company directory from the attendee list (J45), groups (J47) and calls between clients (J49). */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest : AppTest() {
    /** A colleague's client: its engine, signed in as a directory contact. */
    private class Colleague(uid: Int) : IValoranEvents {
        /**
         * Set when a call reaches this colleague; null until then.
         */
        var call: IncomingData? = null
        val users = LinkedHashMap<Int, RoomUser>()
        /**
         * configUser ties the engine to uid, so an invite to that uid lands in this object's
         * onIncoming.
         */
        val engine = ValoranEngine.create(null, this, false, null, 0).apply { configUser(uid, null, null) }

        override fun onIncoming(data: IncomingData) { call = data }
        override fun onUserJoined(user: RoomUser) { users[user.uid] = user }
        override fun onUserUpdated(user: RoomUser) { users[user.uid] = user }
        override fun onUserLeft(uid: Int) { users.remove(uid) }
    }

    @After
    fun tearDown() = ValoranEngine.destroy()

    /**
     * Enters the room, opens the attendee list, then taps its invite button, which shows the
     * directory.
     */
    private fun openAddressBook(room: String) {
        enter(room)
        view<View>(R.id.attendeeIconView).performClick().also { idle() }
        view<View>(R.id.btnInvite).performClick().also { idle() }
    }

    /**
     * Like tap, but climbs to the first long-clickable ancestor; find!! throws when the text is
     * absent.
     */
    private fun longPress(text: String) {
        var v: View = find(text)!!
        while (!v.isLongClickable) v = v.parent as View
        v.performLongClick()
        idle()
    }

    @Test
    fun aSearchNarrowsTheDirectoryAndPicksTheMember() {
        openAddressBook("book1")
        assertNotNull(find("Engineering"))
        assertNotNull(find("Grace Wu"))
        view<View>(R.id.tvSearch).performClick().also { idle() }
        view<EditText>(R.id.etSearch).setText("li")
        idle()
        // A two-letter query keeps every name containing it, whatever the case; adding a letter
        // narrows the list to one.
        assertTrue(listOf("Alice Chen", "Bob Li", "Eve Liu").all { find(it) != null })
        view<EditText>(R.id.etSearch).setText("liu")
        idle()
        assertNotNull(find("Eve Liu"))
        assertNull(find("Bob Li"))
        tap("Eve Liu")
        // Picking one contact turns the invite label into the label plus "(1)", the count picked.
        assertEquals(activity.getString(R.string.invite_button) + "(1)", find(activity.getString(R.string.invite_button))?.text)
    }

    @Test
    fun invitingAColleagueRingsTheirClientAndAnsweringPutsBothInTheRoom() {
        // Created before the app opens, so uid 1003 is signed in when the invite goes out.
        val carol = Colleague(1003)
        openAddressBook("book2")
        tap("Engineering")
        tap("Mobile")
        tap("Carol Wang")
        // btnCall brings up an alert, and the next line taps its positive button to place the
        // call.
        view<View>(R.id.btnCall).performClick().also { idle() }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { idle() }
        val call = carol.call!!
        // The room typed as book2 comes back as BOOK2 in the call.
        assertEquals("BOOK2", call.rid)
        carol.engine.answerIncoming(0, false, false, call)
        // Answering alone does not enter the room, so the colleague then joins the call's rid
        // itself.
        carol.engine.joinRoom(call.rid, "1003", 0, UserJoinInfo().also { it.name = "Carol Wang" })
        idle()
        // Users still ringing are left out, so the set holds exactly the two who joined: the app's
        // user under its default nickname and the colleague.
        assertEquals(setOf("Ann", "Carol Wang"), carol.users.values.filter { !it.dialing }.map { it.name }.toSet())
    }

    /** Not a directory uid, which the backend may hand out to me as a stream id. */
    private val bob by lazy { Colleague(9002).apply { engine.joinRoom("TEAM5", "9002", 0, UserJoinInfo().also { it.name = "Bob Li" }) } }

    /** Bob, in his room, calls me; answers my uid. */
    private fun bobCalls(): Int {
        // streamId is the uid the engine knows the app's user by, and the one the caller rings.
        val me = ViewModelProvider(activity)[MainViewModel::class.java].localUser!!.streamId
        // The invite goes from uid 9002 to that uid, passed as a string in SimpleRoomUser.
        bob.engine.inviteContacts(9002, arrayOf(SimpleRoomUser().also { it.id = me.toString(); it.name = "Ann" }))
        idle()
        // The incoming screen has to be on top before the test answers or declines.
        assertTrue(current is IncomingFragment)
        return me
    }

    private fun launchToEnter() {
        launch()
        if (current !is EnterFragment) view<View>(R.id.start).performClick().also { idle() }
        // IME_ACTION_DONE commits the typed nickname, as a keyboard's done key would.
        view<EditText>(R.id.editNickName).apply { setText("Ann"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
    }

    @Test
    fun answeringACallFromEnterJoinsTheCallersRoomAndShowsTheMeeting() {
        launchToEnter()
        val me = bobCalls()
        assertNotNull(find("Bob Li"))
        // thirdImage answers the call.
        view<View>(R.id.thirdImage).performClick().also { idle() }
        assertTrue(current is MeetingFragment)
        // false rather than null: the app's user is in the caller's roster and no longer ringing.
        assertEquals(false, bob.users[me]?.dialing)
    }

    @Test
    fun answeringACallOverWelcomeShowsTheMeeting() {
        launch()
        // A nickname the app already knows: none can be typed on Welcome, and joining needs one.
        ViewModelProvider(activity)[MainViewModel::class.java].localUser!!.name = "Ann"
        val me = bobCalls()
        view<View>(R.id.thirdImage).performClick().also { idle() }
        assertTrue(current is MeetingFragment)
        assertEquals(false, bob.users[me]?.dialing)
    }

    @Test
    fun aCreatedGroupIsListedRenamedAndDeleted() {
        openAddressBook("book3")
        tap(activity.getString(R.string.group_mine))
        tap(activity.getString(R.string.group_create_mobile))
        view<View>(R.id.tvName).performClick().also { idle() }
        view<EditText>(R.id.etName).setText("Team")
        tap(activity.getString(R.string.confirm))
        tap(activity.getString(R.string.group_save))
        longPress("Team")
        view<View>(R.id.llEdit).performClick().also { idle() }
        view<View>(R.id.tvName).performClick().also { idle() }
        view<EditText>(R.id.etName).setText("Crew")
        tap(activity.getString(R.string.confirm))
        activity.onBackPressed().also { idle() }
        assertNotNull(find("Crew"))
        assertNull(find("Team"))
        longPress("Crew")
        view<View>(R.id.llDel).performClick().also { idle() }
        tap(activity.getString(R.string.confirm))
        assertNull(find("Crew"))
    }

    @Test
    fun aDeclinedTimedOutOrCancelledCallEndsAndClosesTheIncomingScreen() {
        launchToEnter()
        val me = bobCalls()
        // secondImage declines; the app goes back to Enter and drops out of the caller's roster.
        view<View>(R.id.secondImage).performClick().also { idle() }
        assertTrue(current is EnterFragment)
        assertNull(bob.users[me])
        bobCalls()
        // A second call is left unanswered while the main looper's clock moves 61 seconds on,
        // which has to end it as a decline does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        idle()
        assertTrue(current is EnterFragment)
        assertNull(bob.users[me])
        bobCalls()
        // A third call ends when the caller removes the app's user, the cancelled case.
        bob.engine.kickRemote(me)
        idle()
        assertTrue(current is EnterFragment)
    }

    @Test
    fun membersPickedInTheAddressBookJoinTheGroup() {
        openAddressBook("book4")
        tap(activity.getString(R.string.group_mine))
        tap(activity.getString(R.string.group_create_mobile))
        view<View>(R.id.tvName).performClick().also { idle() }
        view<EditText>(R.id.etName).setText("Team")
        tap(activity.getString(R.string.confirm))
        tap(activity.getString(R.string.group_save))
        longPress("Team")
        view<View>(R.id.llEdit).performClick().also { idle() }
        view<View>(R.id.tvAdd).performClick().also { idle() }
        tap("Engineering")
        tap("Mobile")
        tap("Carol Wang")
        tap(activity.getString(R.string.group_add_member))
        assertNotNull(find("Carol Wang"))
        tap(activity.getString(R.string.group_save))
        longPress("Team")
        view<View>(R.id.llEdit).performClick().also { idle() }
        assertNotNull(find("Carol Wang"))
    }

    @Test
    fun aCallByPushPostsTheCallingNotificationWhoseTapOpensTheIncomingScreen() {
        launchToEnter()
        // Stops the activity, so the app is in the background when the pushes arrive.
        controller.pause().stop()
        val app = RuntimeEnvironment.getApplication()
        // ActivityManager now reports this process as cached rather than foreground, for any code
        // that checks the running processes.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(
            app.packageName, Process.myPid(), null).apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        val manager = app.getSystemService(NotificationManager::class.java)
        val notifications = shadowOf(manager)
        // One call payload, serialized with JsonUtils, goes through all three services.
        val call = JsonUtils.toJson(IncomingData().apply { rid = "TEAM6"; requestId = "r6"; inviterName = "Bob Li" })
        fun <T : Service> push(service: Class<T>, intent: Intent) {
            // cancelAll comes first so that single() sees only the notification this push posted,
            // whose title has to be the inviter's name.
            manager.cancelAll()
            // Each service is created and started with its intent, as a push delivery would start
            // it; flags 0, start id 1.
            Robolectric.buildService(service, intent.setClass(app, service)).create().startCommand(0, 1)
            assertEquals("Bob Li", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
        }
        // The two services with an action read the payload from EXTRA_DATA; MiPushMessageService
        // takes a command and KEY_DATA instead.
        push(HuaweiMessageService::class.java, Intent(HuaweiMessageService.ACTION_MESSAGE).putExtra(HuaweiMessageService.EXTRA_DATA, call))
        push(MiPushMessageService::class.java, Intent().putExtra(PushKeys.COMMAND, PushKeys.COMMAND_INCOMING_CALL).putExtra(PushKeys.KEY_DATA, call))
        push(FcmService::class.java, Intent(FcmService.ACTION_MESSAGE).putExtra(FcmService.EXTRA_DATA, call))
        // Acts out a tap on the notification: the stopped activity restarts, receives the
        // notification's saved content intent and resumes.
        controller.restart().newIntent(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent).resume()
        idle()
        assertTrue(current is IncomingFragment)
        // The inviter's name shown on the incoming screen comes from the push payload.
        assertNotNull(find("Bob Li"))
    }
}
