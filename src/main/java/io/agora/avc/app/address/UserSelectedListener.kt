/*
 * Reacts to a member tap by moving the fragment's selected list to its last row.
 */
package io.agora.avc.app.address

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.agora.avc.R
import java.lang.ref.WeakReference

/** Scrolls the fragment's selected strip to its end, holding the fragment weakly. */
class UserSelectedListener(fragment: Fragment) : OnUserSelectedListener {
    private val ref = WeakReference(fragment)

    override fun onUserSelected(member: MemberNode) {
        val list = ref.get()?.view?.findViewById<RecyclerView>(R.id.rvSelected) ?: return
        val last = (list.adapter?.itemCount ?: 0) - 1
        // Scrolls only when the last index is above 0: with five rows it goes to index 4, and with
        // one row or none it stays put.
        if (last > 0) list.smoothScrollToPosition(last)
    }
}
