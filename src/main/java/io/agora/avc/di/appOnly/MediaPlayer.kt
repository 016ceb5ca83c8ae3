/*
 * playRing and stopRing form the start and stop pair of this contract.
 */
package io.agora.avc.di.appOnly

/**
 * Plays the incoming-call ringtone.
 */
interface MediaPlayer {
    fun playRing()
    fun stopRing()
}
