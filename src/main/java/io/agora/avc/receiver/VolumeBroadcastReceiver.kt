/*
 * Forwards every received intent, without checking its action, to the lambda set through
 * setOnVolumeChangedListener. While no lambda is set, broadcasts are dropped.
 */
package io.agora.avc.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hands each android.media.VOLUME_CHANGED_ACTION intent to its listener.
 */
class VolumeBroadcastReceiver : BroadcastReceiver() {
    private var listener: ((Intent?) -> Unit)? = null

    fun setOnVolumeChangedListener(listener: ((Intent?) -> Unit)?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent?) {
        listener?.invoke(intent)
    }
}
