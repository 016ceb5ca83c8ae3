/*
 * Relays media-request broadcasts to RequestService. The companion registers a single non-exported
 * receiver on the application context for every action in RequestService.ACTIONS. onReceive then
 * starts the service with the same action and the broadcast's extras copied over.
 */
package io.agora.avc.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import io.agora.avc.service.RequestService

/**
 * Takes the accept and refuse actions of a peer's request to open the microphone or camera and hands
 * them to [RequestService].
 */
class MediaRequestReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // An intent without an action is ignored, and nothing is started.
        val action = intent?.action ?: return
        // putExtras copies every extra of the broadcast, so the service receives the same request
        // data that was sent.
        context.startService(Intent(context, RequestService::class.java).setAction(action).putExtras(intent))
    }

    companion object {
        /**
         * Compared by identity with the application context, so calls from any Activity of the
         * same app resolve to the same context and return early.
         */
        private var registeredIn: Context? = null

        /**
         * Registers one receiver for the process; later calls do nothing.
         */
        @JvmStatic
        fun register(context: Context) {
            val app = context.applicationContext
            if (registeredIn === app) return
            registeredIn = app
            val filter = IntentFilter().apply { RequestService.ACTIONS.forEach { addAction(it) } }
            // The exported flag is available from Android 13; RECEIVER_NOT_EXPORTED lets only this
            // app's own broadcasts reach the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                app.registerReceiver(MediaRequestReceiver(), filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                app.registerReceiver(MediaRequestReceiver(), filter)
            }
        }
    }
}
