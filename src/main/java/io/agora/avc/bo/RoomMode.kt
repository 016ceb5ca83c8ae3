/*
 * Two room modes, with Int values 0 and 1.
 */
package io.agora.avc.bo

enum class RoomMode(val value: Int) {
    NORMAL(0),
    AGORA(1)
}
