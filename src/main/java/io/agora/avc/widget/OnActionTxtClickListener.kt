/*
 * Callback for a tap on an action text, with no arguments and no result.
 */
package io.agora.avc.widget

interface OnActionTxtClickListener {
    fun onActionTxtClicked()
}
