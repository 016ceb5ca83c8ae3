/*
 * A tip popup whose text depends on tipType: microphone and camera each have their own string, and
 * any other value shows the combined one.
 */
package io.agora.avc.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import io.agora.avc.R

class MediaPopupWindow(activity: Activity,
                        var tipType: Int = TipPopupWindow.TIP_TYPE_MICROPHONE
) : TipPopupWindow(activity) {

    /**
     * Returns a string resource id, not text.
     */
    fun getTipContent(): Int{
        return when(tipType){
            TIP_TYPE_MICROPHONE -> R.string.room_default_microphone
            TIP_TYPE_CAMERA -> R.string.room_default_camera
            else -> R.string.room_default_both
        }
    }

    override fun getCustomView(): View {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.layout_media_tip, container, false)
        val textView = contentView.findViewById<View>(R.id.reminder_content) as TextView
        textView.setText(getTipContent())
        return contentView
    }
}
