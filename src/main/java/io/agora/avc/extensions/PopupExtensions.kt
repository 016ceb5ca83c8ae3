package io.agora.avc.extensions

import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment

/**
 * Shows the popup below [anchor] while the fragment is attached.
 */
fun Fragment.showPopupAnchored(anchor: View, popup: () -> PopupWindow) {
    if (!isAdded || anchor.windowToken == null) return
    popup().showAsDropDown(anchor)
}
