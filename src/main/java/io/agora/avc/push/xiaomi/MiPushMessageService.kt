/*
 * An injected, started service that reads MiPush results from intent extras: any registration id
 * is forwarded as the push token, and an incoming-call command has its JSON data parsed into
 * IncomingData and shown. Each start is then stopped.
 */
package io.agora.avc.push.xiaomi

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.agora.valoran.bean.IncomingData
import dagger.android.AndroidInjection
import io.agora.avc.data.PushManager
import io.agora.avc.utils.JsonUtils
import javax.inject.Inject

/**
 * Receives MiPush results by intent: the registration id under [PushKeys.REG_ID], and commands under
 * [PushKeys.COMMAND] whose data ([PushKeys.KEY_DATA], JSON) is an incoming call.
 */
class MiPushMessageService : Service() {
    @Inject
    lateinit var pushManager: PushManager

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Both checks run on the same intent, so one intent carrying a registration id and an
        // incoming-call command triggers both calls; a null intent skips both.
        intent?.getStringExtra(PushKeys.REG_ID)?.let { pushManager.onNewToken(it) }
        if (intent?.getStringExtra(PushKeys.COMMAND) == PushKeys.COMMAND_INCOMING_CALL) {
            // If the data extra is missing or JsonUtils returns null, no call is shown.
            JsonUtils.fromJson(intent.getStringExtra(PushKeys.KEY_DATA), IncomingData::class.java)
                ?.let { pushManager.showIncomingCall(it) }
        }
        // Stops only this start, so a newer queued start still runs; START_NOT_STICKY avoids a
        // restart with a null intent.
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
