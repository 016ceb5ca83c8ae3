package io.agora.avc.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /**
     * The current time as "yyyyMMdd_HHmmss", for file names.
     */
    fun currentTime(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
}
