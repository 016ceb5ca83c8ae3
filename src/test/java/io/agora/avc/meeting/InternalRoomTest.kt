/*
 * Drives the app through its UI into internal rooms and checks the effect on Peer, a second client
 * in the same room: the assistant request, the attendee login tabs, cloud recording that goes on
 * after leaving, and the warning before a link is shared. Every test starts from enterInternal,
 * which logs in from Mine, opens the internal-room form and joins. menuItem, tapInSheet and clip
 * are the shared ways to press the room menu, tap a bottom sheet and read the clipboard. Each UI
 * action is followed by idle() so that queued main-thread work runs before asserting.
 */
package io.agora.avc.meeting

import android.Manifest
import android.content.ClipboardManager
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.agora.valoran.Constants.TransLangType
import com.agora.valoran.ValoranEngine
import com.agora.valoran.bean.UserJoinInfo
import com.google.android.material.tabs.TabLayout
import io.agora.avc.AppTest
import io.agora.avc.R
import io.agora.avc.app.enter.EnterFragment
import io.agora.avc.app.meeting.MeetingFragment
import io.agora.avc.http.url.HttpUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Internal ("AG-") rooms, for a WeWork login that switched the Enter screen to internal rooms (J7): J23, J26, J27. */
@RunWith(RobolectricTestRunner::class)
class InternalRoomTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The current fragment must be the bottom sheet DialogFragment; the cast throws otherwise.
     */
    private fun tapInSheet(id: Int) {
        (current as DialogFragment).requireDialog().findViewById<View>(id).performClick()
        idle()
    }

    /** Logs in with WeWork from Mine, back on Enter opens internal rooms and joins one; a peer joins it too. */
    private fun enterInternal(room: String): Peer {
        // Granting camera and microphone first lets the join go through without a runtime
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        launch()
        enter()
        view<View>(R.id.btSettings).performClick().also { idle() }
        view<View>(R.id.accountItem).performClick().also { idle() }
        tapInSheet(R.id.llLoginWithWeWork)
        tapInSheet(R.id.tvAgora)
        view<View>(R.id.btnOpenAgoraRoom).performClick().also { idle() }
        view<EditText>(R.id.editRoomName).setText(room)
        view<View>(R.id.btJoin).performClick().also { idle() }
        assertTrue(current is MeetingFragment)
        // The peer joins under the room's internal id, "AG-" plus the typed name upper-cased, so
        // "as1" becomes "AG-AS1". The idle lets the app take in the peer's arrival.
        return Peer("AG-" + room.uppercase(), "Bob").also { idle() }
    }

    private fun menuItem(id: Int) {
        view<View>(R.id.actionIcon).performClick()
        // The room menu opens in a popup window, so the item is looked up in the latest one shown.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Null when nothing has been copied, which the declined-warning case relies on.
     */
    private fun clip() = (app.getSystemService(ClipboardManager::class.java)).primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun theAssistantIAppliedForInChineseReachesThePeerWithItsLanguageAndCancelEndsIt() {
        val bob = enterInternal("as1")
        view<View>(R.id.overlayIcon).performClick().also { idle() }
        view<View>(R.id.roomAssistant).performClick().also { idle() }
        inSheet<View>(R.id.llAssistantOperation2).performClick().also { idle() }
        // Bob must see the local user, the one member not named Bob, as the assistant, with
        // Chinese as the language picked in the sheet.
        assertEquals(bob.users.values.first { it.name != "Bob" }.uid, bob.state!!.assistantUid)
        assertEquals(TransLangType.ZH.value, bob.state!!.assistantLanguage)
        // A second tap on roomAssistant cancels the request, which the peer sees as assistant uid
        // 0.
        view<View>(R.id.roomAssistant).performClick().also { idle() }
        assertEquals(0, bob.state!!.assistantUid)
        activity.onBackPressed().also { idle() }
        bob.engine.applyAssistant(TransLangType.ZH.value)
        view<View>(R.id.attendeeIconView).performClick().also { idle() }
        tap("Bob")
        assertEquals(activity.getString(R.string.as_open_title_cn), inSheet<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun theAttendeeTabsCountAPeerSignedInWithWeWorkAsLoggedIn() {
        val bob = enterInternal("tab1")
        // Carol joins with a thirdPartyName, so the tabs count Ann and Carol as logged in and Bob
        // as not: 3 in all, split 2 and 1.
        ValoranEngine.create(null, bob, false, null, 0).joinRoom("AG-TAB1", "carol", 0, UserJoinInfo().also { it.name = "Carol"; it.thirdPartyName = "Carol Wang" })
        view<View>(R.id.attendeeIconView).performClick().also { idle() }
        val tabs = inSheet<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("All\n(3)", "Logged in\n(2)", "Not logged in\n(1)"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun cloudRecordingFromTheRoomMenuReachesTheEngineAndGoesOnWhenILeave() {
        val bob = enterInternal("rec1")
        menuItem(R.id.llCloudRecord)
        assertTrue(bob.state!!.recording)
        menuItem(R.id.llCloudRecord)
        assertFalse(bob.state!!.recording)
        // Recording goes on, off, then on again, so it is still running when the local user hangs
        // up.
        menuItem(R.id.llCloudRecord)
        view<View>(R.id.tvHangUp).performClick().also { idle() }
        // Hanging up while recording copies the recording search address before answer() confirms
        // the leave.
        assertEquals(HttpUrls.getRecordingSearchUrl(), clip())
        answer()
        val screens = (activity.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).childFragmentManager
        assertTrue(screens.primaryNavigationFragment is EnterFragment)
        // After leaving, only Bob remains, yet the recording keeps running.
        assertEquals(listOf("Bob"), bob.users.values.map { it.name })
        assertTrue(bob.state!!.recording)
    }

    @Test
    fun sharingTheLinkOfAnInternalRoomWarnsFirstAndCopiesOnlyOnConfirm() {
        enterInternal("lnk2")
        fun copyLink() {
            view<View>(R.id.tvRoomName).performClick()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btnCopyLink).performClick()
            idle()
            assertTrue(find(activity.getString(R.string.notice_share_link_message)) != null)
        }
        copyLink()
        // Declining the warning must copy nothing.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertNull(clip())
        copyLink()
        answer()
        // The linkId is fetched from the same backend for AG-LNK2. The copied link must carry it
        // together with the room id and mode=1.
        val linkId = Regex("\"linkId\":\"([^\"]+)\"").find(URL(System.getProperty("avc.baseUrl") + "usrservice/v1/account/linkId?rid=AG-LNK2").readText())!!.groupValues[1]
        assertTrue(clip(), clip()!!.contains("linkId=$linkId") && clip()!!.contains("rid=AG-LNK2") && clip()!!.contains("mode=1"))
    }
}
