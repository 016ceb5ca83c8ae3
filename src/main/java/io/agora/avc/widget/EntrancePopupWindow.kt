/*
 * Gives TipPopupWindow a text view inflated from layout_text_tip and filled with the given string
 * resource.
 */
package io.agora.avc.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import io.agora.avc.R

/**
 * A tip that points at an entrance, showing one string.
 */
class EntrancePopupWindow(activity: Activity, @StringRes private val textId: Int) : TipPopupWindow(activity) {

    override fun getCustomView(): View {
        // Passing container as the parent with attach set to false keeps the layout's params
        // without adding the view.
        val textView = LayoutInflater.from(activity).inflate(R.layout.layout_text_tip, container, false) as TextView
        textView.setText(textId)
        return textView
    }
}
