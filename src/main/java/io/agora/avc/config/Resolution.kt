/*
 * Maps a stored resolution index to its label; an index outside 0..2, such as 5 or -1, falls back
 * to "540p".
 */
package io.agora.avc.config

/** The video resolutions offered, by list position (AppSettings.resolutionOption, default 1). */
val resolutionLabels = listOf("360p", "540p", "720p")

fun resolutionDetail(resolution: Int): String = resolutionLabels.getOrElse(resolution) { resolutionLabels[1] }
