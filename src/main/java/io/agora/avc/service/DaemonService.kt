/*
 * onBackground creates the notification channel and starts the service as a foreground service,
 * with the room name as an extra. onStartCommand then calls startForeground and subscribes to the
 * leave-room event, which stops the service. onForeground stops it directly, and onDestroy drops
 * the subscription. When there is no current room or no room name, the service stops at once.
 */
package io.agora.avc.service

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dagger.android.AndroidInjection
import io.agora.avc.R
import io.agora.avc.app.master.AgoraActivity
import io.agora.avc.bo.Room
import io.agora.avc.di.session.NotificationHelper
import io.agora.avc.f.g.AppEventListener
import io.agora.avc.f.g.EventType
import io.agora.avc.provider.AppController
import io.agora.logger.Logger
import javax.inject.Inject

/**
 * Keeps the process in the foreground with an ongoing notification while a meeting runs and the app
 * is in the background; stops when the app comes back or the meeting has ended.
 */
class DaemonService : Service() {
    @Inject
    lateinit var appController: AppController

    /**
     * Held as a field so that onDestroy unsubscribes the same instance that onStartCommand
     * subscribed.
     */
    private val leaveListener = AppEventListener { stopSelf() }

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val roomName = intent?.getStringExtra(EXTRA_ROOM_NAME)
        // A null intent or one without the extra has no room name, so no notification is posted
        // and the service stops.
        if (appController.room == null || roomName == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        Logger.i(TAG, "keep meeting alive in background, room:$roomName")
        startForeground(NOTIFICATION_ID, buildNotification(roomName))
        appController.appEventBus.subscribe(leaveListener, arrayOf(EventType.LEAVE_ROOM_EVENT))
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        appController.appEventBus.unsubscribe(leaveListener)
        super.onDestroy()
    }

    /**
     * Tapping the notification reorders an existing AgoraActivity to the front.
     * FLAG_UPDATE_CURRENT refreshes an earlier pending intent with request code 0, and
     * FLAG_IMMUTABLE keeps it from being altered.
     */
    private fun buildNotification(roomName: String) = NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(NotificationHelper.smallIcon)
        .setContentTitle(getString(R.string.daemon_notification_title))
        .setContentText(getString(R.string.daemon_notification_content, roomName))
        .setContentIntent(
            PendingIntent.getActivity(
                this, 0, Intent(this, AgoraActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        .setOngoing(true)
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .build()

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val TAG = "[Comm][Daemon]"
        private const val CHANNEL_ID = "io.agora.avc.service.DaemonService"
        private const val NOTIFICATION_ID = 0x2001
        private const val EXTRA_ROOM_NAME = "room_name"

        @JvmStatic
        fun onForeground(context: Context) {
            context.stopService(Intent(context, DaemonService::class.java))
        }

        @JvmStatic
        fun onBackground(context: Context, room: Room) {
            // On Android 8 and later the channel must exist before the foreground notification is
            // posted, so it is created before every start.
            NotificationHelper.createChannel(
                context, CHANNEL_ID, R.string.daemon_notification_channel_name, R.string.daemon_notification_channel_des
            )
            ContextCompat.startForegroundService(
                context, Intent(context, DaemonService::class.java).putExtra(EXTRA_ROOM_NAME, room.name)
            )
        }
    }
}
