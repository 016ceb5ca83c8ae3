/*
 * Handles the notification actions for a peer's media request. The intent's action picks accept or
 * refuse, and audio or video. The answer goes to AppController with the request's uid and eid, and
 * the matching request notification is cancelled. Each start stops itself by its own startId, so
 * overlapping answers each finish separately.
 */
package io.agora.avc.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.agora.valoran.Constants
import dagger.android.AndroidInjection
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.notification.MediaRequestNotification
import io.agora.avc.provider.AppController
import io.agora.logger.Logger
import javax.inject.Inject

/**
 * Answers a peer's request to open the microphone or camera: accepting turns the device on, refusing
 * leaves it off.
 */
class RequestService : Service() {
    @Inject
    lateinit var appController: AppController

    @Inject
    lateinit var noticeManager: NoticeManager

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.i(TAG, "media request answer: ${intent?.action}")
        val action = intent?.action
        // Unknown or missing actions skip the answer but still stop the service. The !! below
        // holds because a null intent has a null action, which is not in ACTIONS.
        if (action in ACTIONS) {
            // uid falls back to 0 when the extra is missing.
            appController.answerRequest(intent!!.getIntExtra(EXTRA_UID, 0), intent.getStringExtra(EXTRA_EID),
                action == ACTION_ACCEPT_AUDIO || action == ACTION_ACCEPT_VIDEO)
            val audio = action == ACTION_ACCEPT_AUDIO || action == ACTION_REFUSE_AUDIO
            // cancel gets the request type's value, so the audio or video notification is cleared
            // whether the request was accepted or refused.
            MediaRequestNotification(this).cancel((if (audio) Constants.RequestType.AUDIO else Constants.RequestType.VIDEO).value)
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val TAG = "[Comm][RequestService]"
        const val ACTION_ACCEPT_AUDIO = "io.agora.avc.REQUEST_ACCEPT_AUDIO"
        const val ACTION_REFUSE_AUDIO = "io.agora.avc.REQUEST_REFUSE_AUDIO"
        const val ACTION_ACCEPT_VIDEO = "io.agora.avc.REQUEST_ACCEPT_VIDEO"
        const val ACTION_REFUSE_VIDEO = "io.agora.avc.REQUEST_REFUSE_VIDEO"
        const val EXTRA_UID = "uid"
        const val EXTRA_EID = "eid"
        val ACTIONS = arrayOf(ACTION_ACCEPT_AUDIO, ACTION_REFUSE_AUDIO, ACTION_ACCEPT_VIDEO, ACTION_REFUSE_VIDEO)
    }
}
