/*
 * Implements three of FragmentManager's lifecycle callbacks and writes one info line per event,
 * with the fragment's simple class name. It keeps no state, so one instance can serve several
 * managers.
 */
package io.agora.avc.utils

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Logs the fragments as they are shown and removed.
 */
class FragmentTracker : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        Log.i(TAG, "created: ${f.javaClass.simpleName}")
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        Log.i(TAG, "resumed: ${f.javaClass.simpleName}")
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        Log.i(TAG, "destroyed: ${f.javaClass.simpleName}")
    }

    private companion object {
        const val TAG = "[UI][Fragment]"
    }
}
