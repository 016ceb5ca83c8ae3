/*
 * Posts one notification per request type, titled with the requester's name. Its accept and refuse
 * actions broadcast the requester's uid and eid within this app, and cancel removes the
 * notification for a type.
 */
package io.agora.avc.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.agora.valoran.Constants
import io.agora.avc.R
import io.agora.avc.di.session.NotificationHelper
import io.agora.avc.service.RequestService

/** A peer's request to turn my microphone or camera on, answered by the notification's accept and decline actions. */
class MediaRequestNotification(private val context: Context) : BaseNotification(CHANNEL_ID, context) {
    fun show(fromUid: Int, eid: String?, type: Int, name: String?) {
        // The channel is set up before every post, because on Android 8 and later a notification
        // on a channel that doesn't exist is not shown.
        NotificationHelper.createChannel(context, channelId, R.string.notification_name_request, R.string.notification_des_request)
        // Any type other than AUDIO counts as a camera request.
        val audio = type == Constants.RequestType.AUDIO.value
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(getSmallIcon())
            .setContentTitle(name)
            .setContentText(context.getString(if (audio) R.string.peer_invite_microphone_receive else R.string.peer_invite_camera_receive))
            .setAutoCancel(true)
            .addAction(0, context.getString(R.string.request_accept),
                action(if (audio) RequestService.ACTION_ACCEPT_AUDIO else RequestService.ACTION_ACCEPT_VIDEO, fromUid, eid))
            .addAction(0, context.getString(R.string.request_refuse),
                action(if (audio) RequestService.ACTION_REFUSE_AUDIO else RequestService.ACTION_REFUSE_VIDEO, fromUid, eid))
            .build()
        // The id is 3000 plus the type. A second request of the same type replaces the first, and
        // cancel(type) finds it.
        getNotificationManager().notify(NOTIFICATION_ID + type, notification)
    }

    fun cancel(type: Int) = getNotificationManager().cancel(NOTIFICATION_ID + type)

    /**
     * Each action string hashes to its own request code, so the four pending intents stay apart.
     * FLAG_UPDATE_CURRENT writes the latest uid and eid into an existing intent.
     */
    private fun action(action: String, uid: Int, eid: String?) = PendingIntent.getBroadcast(context, action.hashCode(),
        Intent(action).setPackage(context.packageName).putExtra(RequestService.EXTRA_UID, uid).putExtra(RequestService.EXTRA_EID, eid),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    companion object {
        private const val CHANNEL_ID = "media_request"
        private const val NOTIFICATION_ID = 3000
    }
}
