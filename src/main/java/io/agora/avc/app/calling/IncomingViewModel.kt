/*
 * Carries one incoming call from init() to a single end: answer, decline, timeout or a cancel
 * event. init() starts the ring and a main-looper timer, and end() stops both, clears data and
 * reports to AppController, so a second end() reports nothing. Answering then posts a room change
 * for the call's room and password.
 */
package io.agora.avc.app.calling

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.agora.valoran.bean.IncomingData
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.Room
import io.agora.avc.bo.RoomMode
import io.agora.avc.di.appOnly.MediaPlayer
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.EventType
import io.agora.avc.provider.AppController
import io.agora.frame.base.livedata.EventLiveData
import javax.inject.Inject

/**
 * An incoming call: rings until it is answered, declined, cancelled by the caller or left unanswered
 * for TIMEOUT_MS. Answering enters the caller's room.
 */
class IncomingViewModel @Inject constructor(
    application: Application,
    appController: AppController,
    private val mediaPlayer: MediaPlayer
) : AppViewModel(application, appController) {
    companion object {
        const val CODE_ANSWER = 0
        const val CODE_DECLINE = 1
        const val CODE_TIMEOUT = 2
        private const val TIMEOUT_MS = 60_000L
    }

    val closeEvent = EventLiveData<Boolean>()

    private var data: IncomingData? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs after TIMEOUT_MS (60,000 ms) and rejects the call with CODE_TIMEOUT. closeEvent is not
     * posted here.
     */
    private val timeout = Runnable {
        end(true, CODE_TIMEOUT)
        appController.appEventBus.post(AppEvent(EventType.INCOMING_CALL_TIME_OUT.ordinal))
    }

    fun init(data: IncomingData?) {
        // Null data skips ringing and asks the screen to close.
        this.data = data ?: return closeEvent.postValue(true)
        mediaPlayer.playRing()
        handler.postDelayed(timeout, TIMEOUT_MS)
    }

    fun answer() {
        // Null once the call has ended or been cancelled, so a late tap enters no room.
        val call = end(false, CODE_ANSWER) ?: return
        val room = Room(call.rid ?: "", call.pwd, RoomMode.AGORA.value)
        appController.appEventBus.post(AppEvent(EventType.CHANGE_ROOM_EVENT.ordinal, room))
        closeEvent.postValue(true)
    }

    fun decline() {
        end(true, CODE_DECLINE)
        closeEvent.postValue(true)
    }

    private fun end(reject: Boolean, code: Int): IncomingData? {
        handler.removeCallbacks(timeout)
        mediaPlayer.stopRing()
        val call = data ?: return null
        data = null
        appController.answerIncoming(call, reject, code)
        return call
    }

    override fun getUIEvents() = arrayOf(EventType.INCOMING_CANCEL_EVENT)

    override fun onEventReceived(event: AppEvent) {
        // Null event data stops any ringing call; otherwise only a matching requestId does.
        // AppController gets no answer for a call stopped this way.
        if (event.data == null || event.data == data?.requestId) {
            handler.removeCallbacks(timeout)
            mediaPlayer.stopRing()
            data = null
        }
    }

    override fun onDestroy() {
        // Declines a call that is still ringing when the view model is cleared.
        end(true, CODE_DECLINE)
        super.onDestroy()
    }
}
