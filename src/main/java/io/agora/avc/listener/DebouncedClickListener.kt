/*
 * Filters clicks before they reach onSingleClick. The interval counts from the last click passed
 * on, not from the last one tried.
 */
package io.agora.avc.listener

import android.os.SystemClock
import android.view.View

/** Passes on one click per interval, and none while disabled. */
abstract class DebouncedClickListener(private var enabled: Boolean = true, private val interval: Long = 500) :
    View.OnClickListener {
    private var lastClick = 0L

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    abstract fun onSingleClick(v: View?)

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        // Example with 500 ms: clicks at 1000, 1300 and 1600 pass the first and third. Clicks
        // while disabled don't move lastClick.
        if (!enabled || now - lastClick < interval) return
        lastClick = now
        onSingleClick(v)
    }
}
