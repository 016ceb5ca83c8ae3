/*
 * Builds a Material dialog around a layout with library, camera and cancel buttons, forwarding
 * each click to an OnMenuClickListener.
 */
package io.agora.avc.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.agora.avc.R
import io.agora.avc.databinding.DialogChooseAttachmentSourceBinding

class AttachmentChooseDialog(
    context: Context,
    themeResId: Int = R.style.CustomMaterialAlertDialog
) : MaterialAlertDialogBuilder(context, themeResId) {

    interface OnMenuClickListener {
        fun takeFromLibrary()
        fun takeFromCamera()
        fun cancel()
    }

    private var menuClickListener: OnMenuClickListener? = null

    /**
     * The click handlers read menuClickListener when tapped, so a listener set after construction
     * still gets clicks; with none set, taps do nothing. The handlers only forward the click and
     * close nothing themselves.
     */
    init {
        val viewBinding = DataBindingUtil.inflate<DialogChooseAttachmentSourceBinding>(LayoutInflater.from(context), R.layout.dialog_choose_attachment_source, null, false)

        viewBinding.libraryButton.setOnClickListener {
            menuClickListener?.takeFromLibrary()
        }
        viewBinding.cameraButton.setOnClickListener {
            menuClickListener?.takeFromCamera()
        }
        viewBinding.cancelButton.setOnClickListener {
            menuClickListener?.cancel()
        }
        setView(viewBinding.root)
    }

    /**
     * Returns the builder so calls can be chained.
     */
    fun setOnMenuClickListener(listener: OnMenuClickListener): AttachmentChooseDialog {
        menuClickListener = listener
        return this
    }
}
