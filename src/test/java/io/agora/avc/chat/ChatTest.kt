/*
 * Exercises the in-meeting chat against a peer engine in the same room. The room menu is a popup
 * whose content comes from the latest popup window; its chat item opens the chat sheet, and send()
 * opens the input sheet, types the text and taps send. Rows are read from the chat RecyclerView,
 * with the peer's messages on the left and the local participant's on the right, and ivState marks
 * a message whose sending failed.
 */
package io.agora.avc.chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.agora.valoran.ValoranEngine
import io.agora.avc.AppTest
import io.agora.avc.R
import io.agora.avc.app.chat.ChatInputFragment
import io.agora.avc.app.chat.ChatRightViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-meeting chat, opened from the meeting screen's room menu; the other participant is a second engine. */
@RunWith(RobolectricTestRunner::class)
class ChatTest : AppTest() {
    private fun menu(): View {
        view<View>(R.id.actionIcon).performClick()
        idle()
        // The room menu is not part of the activity's layout, so its views are reached through the
        // most recently shown popup window.
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    private fun openChat() {
        menu().findViewById<View>(R.id.llChat).performClick()
        idle()
    }

    private fun send(text: String) {
        inSheet<View>(R.id.inputView).performClick()
        idle()
        inSheet<EditText>(R.id.etInput).setText(text)
        inSheet<View>(R.id.ivSend).performClick()
        idle()
    }

    /**
     * Only attached row views are counted, in on-screen order, which the destructuring in the
     * tests relies on.
     */
    private fun rows(): List<View> = inSheet<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun text(row: View) = row.findViewById<TextView>(R.id.tvContent).text.toString()

    @Test
    fun aMessageSentShowsOnTheRightAndArrivesOnTheOtherSide() {
        enter("chat1")
        val bob = Peer("CHAT1", "Bob")
        openChat()
        // The peer sends first so its message is the first row and the local one the second.
        bob.engine.sendChat("hi Ann")
        send("hello Bob")
        assertEquals("hello Bob", bob.chats.last().content)
        val list = inSheet<RecyclerView>(R.id.recyclerView)
        // Destructuring takes the first two rows and needs at least two, otherwise it throws
        // IndexOutOfBoundsException.
        val (left, right) = rows()
        // A received message's content view shows the sender name and the text on two lines.
        assertEquals("Bob\nhi Ann", text(left))
        assertTrue(list.getChildViewHolder(right) is ChatRightViewHolder && list.getChildViewHolder(left) !is ChatRightViewHolder)
        assertEquals("hello Bob", text(right))
        // An invisible state icon means the message was sent without failure.
        assertEquals(View.INVISIBLE, right.findViewById<View>(R.id.ivState).visibility)
    }

    @Test
    fun aFailedMessageIsResentByTappingIt() {
        enter("chat2")
        val bob = Peer("CHAT2", "Bob")
        openChat()
        // The engine's static network flag makes the send fail; it is cleared again before the
        // retry tap.
        ValoranEngine.networkDown = true
        send("lost?")
        assertEquals(View.VISIBLE, rows().single().findViewById<View>(R.id.ivState).visibility)
        ValoranEngine.networkDown = false
        rows().single().performClick()
        idle()
        // After the tap the peer has the message exactly once, so the failed attempt never reached
        // it.
        assertEquals(listOf("lost?"), bob.chats.map { it.content })
        assertEquals(View.INVISIBLE, rows().single().findViewById<View>(R.id.ivState).visibility)
    }

    @Test
    fun theUnreadMarkerShowsWhatArrivedWhileTheChatWasClosedAndClearsOnceItHasBeenOpenedAndAnswered() {
        enter("chat3")
        val bob = Peer("CHAT3", "Bob")
        bob.engine.sendChat("are you there?")
        idle()
        val room = menu()
        // The peer's message arrived while the chat was closed, so the room menu shows the unread
        // dot.
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.ivChatDot).visibility)
        room.findViewById<View>(R.id.llChat).performClick()
        idle()
        send("yes")
        // Tapping Material's touch_outside view dismisses the bottom sheet, closing the chat after
        // replying.
        inSheet<View>(com.google.android.material.R.id.touch_outside).performClick()
        idle()
        assertEquals(View.GONE, menu().findViewById<View>(R.id.ivChatDot).visibility)
    }

    @Test
    fun anEmptyMessageIsNotSentAndTheInputStaysOpen() {
        enter("chat4")
        val bob = Peer("CHAT4", "Bob")
        openChat()
        send("")
        // An empty send keeps the input sheet open and sends nothing to the peer.
        assertTrue(sheet is ChatInputFragment)
        assertTrue(bob.chats.isEmpty())
    }
}
