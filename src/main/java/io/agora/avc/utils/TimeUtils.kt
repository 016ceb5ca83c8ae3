/*
 * Formats wall-clock times and elapsed durations as text; the duration helpers clamp negative
 * input to zero and drop the part below one second.
 */
package io.agora.avc.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /**
     * The current time as "yyyyMMdd_HHmmss", for file names.
     */
    fun currentTime(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())

    fun now(): Long = System.currentTimeMillis()

    /**
     * A timestamp in milliseconds as "HH:mm".
     */
    fun format(millis: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))

    /**
     * A duration in milliseconds as "HH:mm:ss", for example 3723000 gives "01:02:03".
     */
    fun formatElapse(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        // Hours do not wrap: 90000000 ms is 90000 s, which gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /**
     * A duration in milliseconds as "mm:ss", for example 61000 gives "01:01".
     */
    fun formatTime(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        // Minutes do not roll into hours: 3723000 ms is 3723 s, which gives "62:03".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
