/*
 * One stream's video bitrate, frame rate, type and size, all as Ints.
 */
package io.agora.avc.bo

data class VideoStats(
    val bitrate: Int,
    val fps: Int,
    val type: Int,
    val width: Int,
    val height: Int
)
