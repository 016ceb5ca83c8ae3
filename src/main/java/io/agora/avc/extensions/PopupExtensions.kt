/*
 * Positions a tip popup from the anchor's on-screen coordinates; the popup is built only when
 * shown.
 */
package io.agora.avc.extensions

import android.view.View
import androidx.fragment.app.Fragment
import io.agora.avc.widget.TipPopupWindow

/** Shows the popup below the anchor's centre, pointing at it. */
fun Fragment.showPopupAnchored(anchor: View, popup: () -> TipPopupWindow) {
    val location = IntArray(2)
    anchor.getLocationOnScreen(location)
    // Example: an anchor at (100, 400) sized 60 by 40 gives the point (130, 440), its bottom
    // centre.
    location[0] += anchor.width / 2
    location[1] += anchor.height
    popup().showAtLocation(location, TipPopupWindow.DIRECTION_DOWN)
}
