/*
 * Builder that inflates one login menu view, connects each row to the listener and installs the
 * view as the dialog content; the setters return the builder, so they can be chained before create
 * or show.
 */
package io.agora.avc.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.agora.avc.R

/**
 * Login choices: the WeWork app (offered only when it is installed), a WeWork QR code, or e-mail.
 * The buttons only notify the listener; the caller dismisses the dialog.
 */
class WeWorkLoginDialog(
    context: Context,
    themeResId: Int = R.style.CustomMaterialAlertDialog,
    private val type: Int
) : MaterialAlertDialogBuilder(context, themeResId) {

    interface OnMenuClickListener {
        fun loginWithPassword(type: Int)
        fun loginWithQr(type: Int)
        fun loginWithEmail()
        fun cancel()
    }

    private var menuClickListener: OnMenuClickListener? = null
    /**
     * Inflated once with no parent and handed to the dialog by setView; setWWAppInstalled changes
     * it later, which still takes effect because the same view is shown.
     */
    private val view = LayoutInflater.from(context).inflate(R.layout.dialog_wework_login, null, false)

    init {
        // The type given to the constructor is passed back unchanged to both WeWork callbacks; the
        // e-mail and cancel callbacks take no arguments.
        view.findViewById<View>(R.id.loginWithWeWork)!!.setOnClickListener { menuClickListener?.loginWithPassword(type) }
        view.findViewById<View>(R.id.loginWithQr)!!.setOnClickListener { menuClickListener?.loginWithQr(type) }
        view.findViewById<View>(R.id.loginWithEmail)!!.setOnClickListener { menuClickListener?.loginWithEmail() }
        view.findViewById<View>(R.id.cancelButton)!!.setOnClickListener { menuClickListener?.cancel() }
        setView(view)
    }

    fun setWWAppInstalled(installed: Boolean): WeWorkLoginDialog {
        // GONE removes the row from the layout, so the remaining options close up.
        view.findViewById<View>(R.id.loginWithWeWork)!!.visibility = if (installed) View.VISIBLE else View.GONE
        return this
    }

    fun setOnMenuClickListener(listener: OnMenuClickListener): WeWorkLoginDialog {
        menuClickListener = listener
        return this
    }
}
