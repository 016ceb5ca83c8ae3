/*
 * Holds the audio and video on/off choices and an integer resolution, each read and written
 * directly.
 */
package io.agora.avc.meeting

/**
 * The camera, microphone and resolution choices made before joining a room.
 */
interface MediaConfigRepository {
    var audioEnabled: Boolean
    var videoEnabled: Boolean
    var resolution: Int
}
