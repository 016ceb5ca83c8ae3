/*
 * Plays the system default ringtone with notification-ringtone audio usage and holds at most one
 * Ringtone, because playRing stops any earlier one first.
 */
package io.agora.avc.di.appOnly

import android.app.Application
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import javax.inject.Inject

class MediaPlayerImpl @Inject constructor(private val application: Application) : MediaPlayer {
    private var ringtone: Ringtone? = null

    override fun playRing() {
        stopRing()
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        // getRingtone may return null. apply is then skipped, ringtone stays null, and nothing
        // plays or needs stopping.
        ringtone = RingtoneManager.getRingtone(application, uri)?.apply {
            audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()
            play()
        }
    }

    override fun stopRing() {
        ringtone?.stop()
        ringtone = null
    }
}
