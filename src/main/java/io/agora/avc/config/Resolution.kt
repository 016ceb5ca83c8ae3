package io.agora.avc.config

/** The video resolutions a user can choose, by the option index stored in the settings. */
private val RESOLUTIONS = arrayOf("360P", "480P", "720P")

fun resolutionDetail(resolution: Int): String = RESOLUTIONS.getOrElse(resolution) { RESOLUTIONS[0] }
