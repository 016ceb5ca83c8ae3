package io.agora.avc.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import io.agora.avc.R

class MediaPopupWindow(activity: Activity,
                        var tipType: Int = 1
) : TipPopupWindow(activity) {

    /**
     * tipType 1 is microphone, 2 is camera, and any other value is both.
     */
    fun getTipContent(): Int{
        return when(tipType){
            1 -> R.string.room_default_microphone
            2 -> R.string.room_default_camera
            else -> R.string.room_default_both
        }
    }

    override fun getCustomView(): View {
        // Passing container with attach false supplies layout params without adding the view.
        val contentView = LayoutInflater.from(activity).inflate(R.layout.layout_media_tip, container, false)
        val textView = contentView.findViewById<View>(R.id.reminder_content) as TextView
        textView.setText(getTipContent())
        return contentView
    }
}
