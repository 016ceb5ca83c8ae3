/*
 * Gives subclasses the channel id, the system NotificationManager and the shared small icon from
 * NotificationHelper.
 */
package io.agora.avc.notification

import android.app.NotificationManager
import android.content.Context
import androidx.annotation.DrawableRes
import io.agora.avc.di.session.NotificationHelper

/**
 * A notification posted on one channel of the system notification manager.
 */
abstract class BaseNotification(protected val channelId: String, private val context: Context) {
    /**
     * Looked up on each call, not cached.
     */
    protected fun getNotificationManager(): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @DrawableRes
    protected fun getSmallIcon(): Int = NotificationHelper.smallIcon
}
