/*
 * Sends the volume keys to the voice-call stream while the caller reports a room, the activity is
 * not in picture-in-picture and the listener is not blocking; otherwise key events are left to
 * default handling. handleKeyDown records the key it consumed, so only the matching handleKeyUp is
 * consumed too. resetKeyState or release drop that pairing, and release also drops the listener
 * and audio service.
 */
package io.agora.avc.app.master

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.KeyEvent
import io.agora.logger.Logger

/**
 * In a room, the volume keys set the call volume instead of the media volume, except in
 * picture-in-picture mode or while the listener blocks keys (a dialog is up).
 */
class KeyEventHandler(activity: Activity) {
    /**
     * Returning true lets the volume keys fall through to the system's own handling.
     */
    interface Listener {
        fun isKeyBlocked(): Boolean
    }

    /**
     * Taken from the application context, so the handler keeps no field pointing at the activity;
     * if the service is not an AudioManager this is null, and presses are still consumed without
     * changing volume.
     */
    private var audioManager: AudioManager? = activity.applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private var listener: Listener? = null
    private var pipMode = false
    private var pressedKey: Int? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setPipMode(pipMode: Boolean) {
        this.pipMode = pipMode
    }

    fun resetKeyState() {
        pressedKey = null
    }

    /**
     * A null listener counts as not blocking, because null != true is true; e.g. hasRoom true,
     * pipMode false, no listener and VOLUME_UP is handled.
     */
    private fun handles(hasRoom: Boolean, keyCode: Int): Boolean =
        hasRoom && !pipMode && listener?.isKeyBlocked() != true &&
            (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)

    fun handleKeyDown(hasRoom: Boolean, keyCode: Int): Boolean {
        if (!handles(hasRoom, keyCode)) return false
        pressedKey = keyCode
        val direction = if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER
        // FLAG_SHOW_UI brings up the system volume panel; each consumed press moves
        // STREAM_VOICE_CALL one step.
        audioManager?.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, direction, AudioManager.FLAG_SHOW_UI)
        return true
    }

    /**
     * Consumes the release of a key whose press was consumed.
     */
    fun handleKeyUp(hasRoom: Boolean, keyCode: Int): Boolean {
        // A release whose press was not consumed, or of a different key, is ignored, so a press
        // started outside a room is never half handled.
        if (pressedKey != keyCode) return false
        pressedKey = null
        // The pairing is cleared either way, but if the room ended between press and release, the
        // release passes through.
        return hasRoom
    }

    fun handleVolumeChanged(hasRoom: Boolean, intent: Intent?) {
        if (!hasRoom || intent == null) return
        // -1 marks an extra missing from the broadcast; the values are only logged.
        val stream = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1)
        val volume = intent.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, -1)
        Logger.i(TAG, "volume changed in room, stream:$stream, volume:$volume")
    }

    fun release() {
        listener = null
        audioManager = null
        pressedKey = null
    }

    companion object {
        private const val TAG = "[UI][KeyEvent]"
        private const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
        private const val EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE"
    }
}
