/*
 * Provides a tip popup whose content is a single text view. Text can be set from a string or a
 * resource in the constructors, or later with updateText.
 */
package io.agora.avc.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import io.agora.avc.R

class TextPopupWindow : TipPopupWindow {

    var text: CharSequence? = null
    var textView: TextView? = null

    constructor(activity: Activity) : super(activity)

    /**
     * Both text constructors delegate to the activity-only constructor and then store the text.
     */
    constructor(activity: Activity, textString: CharSequence) : this(activity) {
        this.text = textString
    }

    constructor(activity: Activity, @StringRes textId: Int) : this(activity) {
        this.text = activity.getText(textId)
    }

    override fun getCustomView(): View {
        // Inflates with attachToRoot false, so the parent's layout params apply but adding the
        // view is left to the caller.
        textView = LayoutInflater.from(activity)
            .inflate(R.layout.layout_text_tip, container, false) as AppCompatTextView
        textView?.let {
            it.text = text
        }
        return textView!!
    }

    fun updateText(textString: CharSequence) {
        this.text = textString
        // Before getCustomView has run, only the stored text changes and is applied at inflation.
        textView?.text = textString
    }
}
