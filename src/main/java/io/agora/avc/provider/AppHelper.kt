/*
 * Registers itself with the given context between init and release, logging every memory-trim
 * level and each low-memory warning; configuration changes are ignored.
 */
package io.agora.avc.provider

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import io.agora.logger.Logger

/**
 * Logs the memory pressure the system reports while the main screen lives.
 */
class AppHelper(private val context: Context) : ComponentCallbacks2 {
    companion object {
        private const val TAG = "[Comm][AppHelper]"
    }

    fun init() {
        context.registerComponentCallbacks(this)
    }

    /**
     * Pair every init with one release on the same instance so the context stops holding this
     * callback.
     */
    fun release() {
        context.unregisterComponentCallbacks(this)
    }

    override fun onTrimMemory(level: Int) {
        Logger.i(TAG, "trim memory, level:$level")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {
        Logger.w(TAG, "low memory")
    }
}
