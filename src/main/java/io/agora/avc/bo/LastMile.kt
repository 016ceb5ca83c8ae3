/*
 * Immutable network test figures; every field defaults to -1 when it is not given.
 */
package io.agora.avc.bo

data class LastMile(
    val quality: Int = -1,
    val rtt: Int = -1,
    val upLossRate: Int = -1,
    val downLossRate: Int = -1,
    val upJitter: Int = -1,
    val downJitter: Int = -1,
    val upBandWidth: Int = -1,
    val downBandWidth: Int = -1
)
