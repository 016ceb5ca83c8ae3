/*
 * Filters screen-on and screen-off broadcasts. It calls the listener with true when the screen
 * went off or the keyguard is locked, and with false only when the screen turned on while
 * unlocked.
 */
package io.agora.avc.receiver

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Reports screen on and off; the flag says whether the keyguard is showing.
 */
class ScreenStatusReceiver : BroadcastReceiver() {
    interface ScreenStatusListener {
        fun onScreenStatusChanged(keyGuard: Boolean)
    }

    /**
     * Kept until it is replaced; passing null to setScreenStatusListener stops all callbacks.
     */
    private var listener: ScreenStatusListener? = null

    fun setScreenStatusListener(listener: ScreenStatusListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        if (action != Intent.ACTION_SCREEN_ON && action != Intent.ACTION_SCREEN_OFF) return
        val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // SCREEN_OFF always gives true; SCREEN_ON with the lock screen still up gives true;
        // SCREEN_ON after unlocking, or when KeyguardManager is unavailable, gives false.
        listener?.onScreenStatusChanged(action == Intent.ACTION_SCREEN_OFF || keyguard?.isKeyguardLocked == true)
    }
}
