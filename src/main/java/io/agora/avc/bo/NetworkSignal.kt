/*
 * Connection state and quality figures; the numbers default to -1 and the connected flag to false.
 */
package io.agora.avc.bo

data class NetworkSignal(
    val bizConnected: Boolean = false,
    val quality: Int = -1,
    val lastMileDelay: Int = -1,
    val upLossRate: Int = -1,
    val downLossRate: Int = -1
)
