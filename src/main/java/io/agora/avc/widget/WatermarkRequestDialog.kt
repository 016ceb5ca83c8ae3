/*
 * Builder for a two-item list dialog whose choice is reported as a boolean through an optional
 * listener; showDialog creates and shows it in one call.
 */
package io.agora.avc.widget

import android.app.Dialog
import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.agora.avc.R

/**
 * Asks whether the shared screen carries a watermark; the choice goes to the listener.
 */
class WatermarkRequestDialog(
    context: Context,
    themeResId: Int = R.style.CustomMaterialAlertDialog
) : MaterialAlertDialogBuilder(context, themeResId) {

    interface OnItemClickListener {
        fun onItemClick(watermark: Boolean)
    }

    private var itemClickListener: OnItemClickListener? = null

    init {
        setTitle(R.string.watermark_request_title)
        // Item 0 is the with-watermark option, so which == 0 reports true and item 1 reports
        // false; picking an item also closes the dialog.
        setItems(arrayOf(context.getString(R.string.watermark_request_with), context.getString(R.string.watermark_request_without))) { _, which ->
            itemClickListener?.onItemClick(which == 0)
        }
        // Cancel closes the dialog without calling the listener.
        setNegativeButton(R.string.cancel, null)
    }

    fun setOnItemClickListener(listener: OnItemClickListener): WatermarkRequestDialog {
        itemClickListener = listener
        return this
    }

    fun showDialog(): Dialog = show()
}
