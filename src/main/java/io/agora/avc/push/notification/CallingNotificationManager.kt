/*
 * Shows and cancels the system notification for an incoming call invitation. One lazily created
 * builder is reused: each show call writes the inviter, room text and tap intent from IncomingData
 * into it, then posts it under the caller's id. On Android O and later, the high-importance
 * channel is registered the first time the builder is needed.
 */
package io.agora.avc.push.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.agora.valoran.bean.IncomingData
import io.agora.avc.R
import io.agora.avc.app.master.AgoraActivity
import io.agora.avc.notification.BaseNotification

class CallingNotificationManager(private val ctx: Context) :
    BaseNotification(CHANNEL_ID, ctx) {
    /**
     * Accessing this first runs createBuilder, so the channel exists before any notification is
     * built; later calls overwrite fields on this same builder.
     */
    private val builder by lazy {
        createBuilder()
    }

    /**
     * Channels only exist from API 26 on, so older devices skip this. Sound, vibration and lights
     * are turned off at the channel level to match the builder's setSound(null).
     */
    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = ctx.getString(R.string.notification_name_calling)
            val description: String = ctx.getString(R.string.notification_des_calling)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                this.description = description
                setSound(null, null)
                enableVibration(false)
                enableLights(false)
            }
            getNotificationManager().createNotificationChannel(channel)
        }
    }

    /**
     * The title is the inviter's name and the text is the invite_in_avc string formatted with the
     * room id.
     */
    private fun updateContent(data: IncomingData) {
        val inviter = data.inviterName
        val room = data.rid
        val roomTx = ctx.getString(R.string.invite_in_avc, room)
        builder.setContentTitle(inviter)
        builder.setContentText(roomTx)
        builder.setContentIntent(createContentIntent(ctx, data))
    }

    private fun createBuilder(): NotificationCompat.Builder {
        createChannel()
        return NotificationCompat.Builder(ctx, CHANNEL_ID)
            .setSmallIcon(getSmallIcon())
            .setColor(ContextCompat.getColor(ctx, R.color.color_primary))
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setSound(null)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(false)
            .setAutoCancel(true)
            .setLocalOnly(true)
    }

    /**
     * Opens AgoraActivity with the action "io.agora.vcall.push" and the invitation's room,
     * password, request id, ticket, inviter and avatar as extras.
     */
    private fun createContentIntent(context: Context, data: IncomingData): PendingIntent {
        val intent = Intent(context, AgoraActivity::class.java)
        intent.action = "$ACTION_PREFIX.push"
        intent.putExtras(
            bundleOf(
                "opts.rid" to data.rid,
                "opts.pwd" to data.pwd,
                "opts.requestId" to data.requestId,
                "opts.ticket" to data.ticket,
                "opts.inviter" to data.inviterName,
                "opts.avatar" to data.inviterAvatar
            )
        )
        // Every content intent uses the same request code with FLAG_UPDATE_CURRENT, so a new
        // invitation replaces the extras of any earlier pending intent. FLAG_IMMUTABLE keeps
        // receivers from changing them.
        return PendingIntent.getActivity(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun createDefaultIntent(context: Context): PendingIntent {
        val intent = Intent(context, AgoraActivity::class.java)
        return PendingIntent.getActivity(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun createFallbackIntent(context: Context): PendingIntent {
        val intent = Intent(context, AgoraActivity::class.java)
        return PendingIntent.getActivity(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Posting again with an id already shown replaces that notification rather than adding a
     * second one.
     */
    fun showNotification(id: Int, data: IncomingData) {
        updateContent(data)
        getNotificationManager().notify(id, builder.build())
    }

    fun cancelNotification(id: Int) {
        getNotificationManager().cancel(id)
    }

    companion object {
        private const val TIMEOUT_MS = 1000L
        private const val ACTION_PREFIX = "io.agora.vcall"
        private const val TAG = "CallingNotification"
        /**
         * Equals 65536, shared by every PendingIntent this class creates.
         */
        private const val REQUEST_CODE = 1 shl 16
        /**
         * Used both for the builder's channel and for the registered channel, and passed to
         * BaseNotification.
         */
        const val CHANNEL_ID = "io.agora.avc.push.notification.CallingNotification"
    }
}
