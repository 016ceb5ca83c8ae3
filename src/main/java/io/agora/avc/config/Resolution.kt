package io.agora.avc.config

import io.agora.avc.R
import io.agora.avc.utils.StringUtils

/** The label of a resolution option: 0 low, 1 standard, 2 high. */
fun resolutionDetail(resolution: Int): String = StringUtils.getString(
    when (resolution) {
        0 -> R.string.resolution_low
        2 -> R.string.resolution_high
        else -> R.string.resolution_standard
    }
)
