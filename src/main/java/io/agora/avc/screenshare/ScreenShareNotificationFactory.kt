/*
 * Builds the screen-share notification: it first makes sure the channel exists, then returns an
 * unbuilt builder so the caller can add to it before building. A tap on the notification opens the
 * activity action inside this app through an immutable PendingIntent.
 */
package io.agora.avc.screenshare

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import io.agora.avc.R
import io.agora.avc.di.session.NotificationHelper

object ScreenShareNotificationFactory {

    /**
     * The intent is kept to this app's package, so a tap opens only its own activity that declares this action.
     */
    private const val ACTIVITY_INTENT_ACTION = "io.agora.avc.AgoraActivity"

    private fun createContentPendingIntent(context: Context): PendingIntent {
        val intent = Intent(ACTIVITY_INTENT_ACTION).setPackage(context.packageName)
        // With request code 0 and FLAG_UPDATE_CURRENT, repeat calls reuse one PendingIntent.
        // FLAG_IMMUTABLE stops receivers from filling in the intent.
        return PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun buildNotification(context: Context): NotificationCompat.Builder {
        // This channel id must match the builder's id below, or the notification is posted to a
        // channel that was never created.
        NotificationHelper.createChannel(
            context,
            "io.agora.avc.screenshare.ScreenShareService",
            R.string.screen_share_notification_channel_name,
            R.string.screen_share_notification_channel_des
        )
        // setShowWhen(false) hides the timestamp set just before it, and PRIORITY_LOW keeps the
        // entry quiet.
        return NotificationCompat.Builder(
            context,
            "io.agora.avc.screenshare.ScreenShareService"
        ).setSmallIcon(NotificationHelper.smallIcon)
            .setColor(ContextCompat.getColor(context, R.color.color_primary))
            .setContentTitle(context.getString(R.string.screen_share_notification_title))
            .setContentText(context.getString(R.string.screen_share_notification_content))
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setShowWhen(false)
            .setContentIntent(createContentPendingIntent(context))
    }
}
