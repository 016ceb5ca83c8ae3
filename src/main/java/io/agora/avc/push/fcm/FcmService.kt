/*
 * A started service that is injected in onCreate and then handles each start command: it forwards
 * a token to PushManager.onNewToken, or parses the JSON data extra into IncomingData and passes it
 * to showIncomingCall. Afterwards it stops the start id it was given.
 */
package io.agora.avc.push.fcm

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.agora.valoran.bean.IncomingData
import dagger.android.AndroidInjection
import io.agora.avc.data.PushManager
import io.agora.avc.utils.JsonUtils
import javax.inject.Inject

/**
 * Receives the FCM token ([ACTION_NEW_TOKEN], extra [EXTRA_TOKEN]) and data messages ([ACTION_MESSAGE],
 * extra [EXTRA_DATA] holding the incoming call as JSON) and hands them to the push manager.
 */
class FcmService : Service() {
    @Inject
    lateinit var pushManager: PushManager

    /**
     * Injection comes first because onStartCommand uses pushManager, and reading that lateinit
     * field before injection would throw.
     */
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * A null intent or an unknown action matches no branch and only stops this start; a missing
     * token extra, or data that JsonUtils parses to null, is dropped without any call.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_NEW_TOKEN -> intent.getStringExtra(EXTRA_TOKEN)?.let { pushManager.onNewToken(it) }
            ACTION_MESSAGE -> JsonUtils.fromJson(intent.getStringExtra(EXTRA_DATA), IncomingData::class.java)
                ?.let { pushManager.showIncomingCall(it) }
        }
        // stopSelf(startId) stops the service only if no newer start has arrived, and
        // START_NOT_STICKY keeps the system from restarting it with a null intent after it is
        // killed.
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_NEW_TOKEN = "io.agora.avc.push.fcm.NEW_TOKEN"
        const val ACTION_MESSAGE = "io.agora.avc.push.fcm.MESSAGE"
        const val EXTRA_TOKEN = "token"
        const val EXTRA_DATA = "data"
    }
}
