/*
 * Holds the small notification icon and registers notification channels.
 */
package io.agora.avc.di.session

import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import io.agora.avc.R

object NotificationHelper {
    val smallIcon: Int = R.drawable.ic_notification

    fun createChannel(context: Context, channelId: String, @StringRes name: Int, @StringRes description: Int) {
        // Notification channels exist only from API 26 (O); on older versions this returns without
        // doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // IMPORTANCE_LOW means notifications posted to this channel make no sound.
        val channel = NotificationChannel(
            channelId,
            context.getString(name),
            android.app.NotificationManager.IMPORTANCE_LOW
        )
        channel.description = context.getString(description)
        // Creating a channel whose id already exists updates its name and description instead of
        // adding a second channel.
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
    }
}
