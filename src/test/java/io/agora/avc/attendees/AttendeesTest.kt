/*
 * Drives the meeting screen's attendee sheet against a second engine that joins the same room, and
 * checks both what the local list shows and what the peer's engine records. Rows are read from the
 * sheet's RecyclerView and keyed by the displayed user name, so tests look up a participant by
 * name and tap the row to open that participant's action sheet. Each test enters its own room and
 * creates the peer with upper-case room names, so state from one test does not show up in
 * another's list.
 */
package io.agora.avc.attendees

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.agora.valoran.Constants
import com.agora.valoran.IValoranEvents
import com.agora.valoran.bean.SimpleRoomUser
import io.agora.avc.AppTest
import io.agora.avc.R
import io.agora.avc.databinding.ItemAttendee2Binding
import io.agora.avc.widget.SettingsItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The attendee list, acting on an attendee, and the host, from the meeting screen; the peer is a second engine. */
@RunWith(RobolectricTestRunner::class)
class AttendeesTest : AppTest() {
    private fun openAttendees() {
        view<View>(R.id.attendeeIconView).performClick()
        idle()
    }

    /**
     * Reads only the row views currently attached to the RecyclerView (childCount), not the
     * adapter's item count, so any row scrolled out of view is missed.
     */
    private fun rowList() = inSheet<RecyclerView>(R.id.rvUserList).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * associateBy keeps insertion order, so keys follow list order; two rows with the same name
     * collapse into one entry, with the later row winning.
     */
    private fun rows(): Map<String, View> = rowList().associateBy { it.findViewById<TextView>(R.id.tvUserName).text.toString() }

    private fun open(name: String) {
        // getValue throws NoSuchElementException when no row shows this name, which fails the test
        // at the tap rather than later at an assertion.
        rows().getValue(name).performClick()
        idle()
    }

    @Test
    fun theSecondParticipantIsListedAndASearchNarrowsTheList() {
        enter("room18")
        Peer("ROOM18", "Bob")
        openAttendees()
        assertEquals(listOf("Ann", "Bob"), rows().keys.toList())
        // Checks the raw row count as well, because the name-keyed map would hide a duplicated
        // row.
        assertEquals(2, rowList().size)
        // The filter is case-insensitive here: lower-case "bo" still keeps the capitalised name
        // and drops the local participant.
        inSheet<EditText>(R.id.etSearch).setText("bo")
        idle()
        assertEquals(listOf("Bob"), rows().keys.toList())
    }

    @Test
    fun askingAnAttendeeToMuteReachesTheirEngineAndTheirStateChangesInMyList() {
        enter("room19")
        val bob = Peer("ROOM19", "Bob", audio = true)
        openAttendees()
        // Binds the view-binding class to the existing row view so the mute state of the row's
        // audio button can be read directly.
        assertFalse(ItemAttendee2Binding.bind(rows().getValue("Bob")).btnAudio.mute)
        open("Bob")
        inSheet<View>(R.id.audioAction).performClick()
        answer()
        // Checks the peer's own record of itself, so the mute request really reached the other
        // engine rather than only changing the local row.
        assertFalse(bob.named("Bob").audio)
        assertTrue(ItemAttendee2Binding.bind(rows().getValue("Bob")).btnAudio.mute)
    }

    @Test
    fun askingToOpenTheMicIsARequestAndKickingOutRemovesThem() {
        enter("room191")
        val bob = Peer("ROOM191", "Bob")
        openAttendees()
        open("Bob")
        inSheet<View>(R.id.audioAction).performClick()
        answer()
        // Opening a muted attendee's mic is not forced: the peer logs exactly one request and its
        // audio stays off.
        assertEquals(listOf(1), bob.requests)
        assertFalse(bob.named("Bob").audio)
        open("Bob")
        inSheet<View>(R.id.llKickOut).performClick()
        answer()
        // The peer's engine reports being kicked as its leave reason, and the local list then
        // shrinks to the local participant alone.
        assertEquals(IValoranEvents.LEAVE_KICKED, bob.leftFor)
        assertEquals(listOf("Ann"), rows().keys.toList())
    }

    @Test
    fun becomingHostShowsOnBothSidesAndTheRoomMicSwitchMutesTheOthers() {
        enter("room21")
        val bob = Peer("ROOM21", "Bob", audio = true)
        view<View>(R.id.overlayIcon).performClick()
        idle()
        val host = view<SettingsItemView>(R.id.roomHost)
        // With no host in the room the host action is enabled; tapping it makes the local
        // participant host, seen both in the button text and in the peer's room state.
        assertTrue(host.actionButton.isEnabled)
        host.actionButton.performClick()
        idle()
        assertEquals(activity.getString(R.string.cancel_host_button), host.getActionButtonText())
        assertEquals(bob.named("Ann").uid, bob.state!!.hostUid)
        // As host, switching the room microphone off clears the room-wide audio permission and
        // mutes the peer's own audio.
        view<SettingsItemView>(R.id.itemMicrophone).performClick()
        idle()
        assertFalse(bob.state!!.audioAllowed)
        assertFalse(bob.named("Bob").audio)
        host.actionButton.performClick()
        idle()
        // Cancelling the host resets hostUid to 0 in the peer's view of the room.
        assertEquals(0, bob.state!!.hostUid)
    }

    @Test
    fun whileAPeerIsHostICannotBecomeHostAndTheirRoomCameraSwitchIsNotSentBack() {
        enter("room24")
        val bob = Peer("ROOM24", "Bob", video = true)
        // The peer takes host before the overlay opens, so the overlay must render the host item
        // disabled and with its switch hidden.
        bob.engine.applyHost()
        view<View>(R.id.overlayIcon).performClick()
        idle()
        val host = view<SettingsItemView>(R.id.roomHost)
        assertFalse(host.actionButton.isEnabled)
        assertEquals(View.GONE, host.findViewById<View>(R.id.btSwitch).visibility)
        // The peer, as host, turns room video off; its own video is still on afterwards.
        bob.engine.setRoomVideo(false)
        idle()
        assertTrue(bob.named("Bob").video)
    }

    @Test
    fun aHostSetBeforeIJoinedIsMarkedInMyList() {
        // The peer becomes host before the local participant joins, so the host marker has to come
        // from the room state received on entering, not from a later event.
        Peer("ROOM22", "Bob").engine.applyHost()
        enter("room22")
        openAttendees()
        assertEquals(View.VISIBLE, rows().getValue("Bob").findViewById<View>(R.id.ivHost).visibility)
    }

    @Test
    fun callingAListedCalleeWhoDidNotComeInvitesThemAgain() {
        enter("room48")
        val bob = Peer("ROOM48", "Bob")
        // Invites a callee with id "1003" and then kicks that uid, leaving the callee listed but
        // not present in the room.
        bob.engine.inviteContacts(bob.named("Bob").uid, arrayOf(SimpleRoomUser().also { it.id = "1003"; it.name = "Carol Wang" }))
        bob.engine.kickRemote(1003)
        idle()
        openAttendees()
        open("Carol Wang")
        answer()
        // Tapping the absent callee and confirming puts them back into the dialing state on the
        // peer's side.
        assertTrue(bob.named("Carol Wang").dialing)
        open("Carol Wang")
        // A second tap while the callee is already dialing does not leave a confirmation dialog on
        // screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    private fun sheetText(id: Int) = inSheet<TextView>(id).text.toString()

    @Test
    fun whatIListenToFromTheAssistantIsKeptBetweenSheets() {
        enter("room23")
        val bob = Peer("ROOM23", "Bob")
        // The peer switches on the assistant with the English translation type, which sets the
        // title of the attendee action sheet.
        bob.engine.applyAssistant(Constants.TransLangType.EN.value)
        idle()
        openAttendees()
        open("Bob")
        assertEquals(activity.getString(R.string.as_open_title_en), sheetText(R.id.tvTitle))
        // Each tap toggles the original-audio choice; reopening the sheet after each tap shows
        // that the choice is kept rather than reset when a new sheet is built.
        inSheet<View>(R.id.llAssistantOperation2).performClick()
        idle()
        open("Bob")
        assertEquals(activity.getString(R.string.as_close_button_orginal_close), sheetText(R.id.tvAssistantOperation2))
        inSheet<View>(R.id.llAssistantOperation2).performClick()
        idle()
        open("Bob")
        assertEquals(activity.getString(R.string.as_close_button_orginal_open), sheetText(R.id.tvAssistantOperation2))
    }
}
