/*
 * Shows an upgrade prompt for an AppVersion: onCreate fills in the title, a scrollable release
 * note and one or two buttons. The confirm button calls upgrade, which picks its path from the
 * CHANNEL_ID manifest metadata. One path opens the upgrade URL with an ACTION_VIEW intent. The
 * other switches the dialog into progress mode and calls onUpgradeClick so the caller can do the
 * work. Callers then report progress through setProgress, which switches between the progress
 * views and the buttons. When an optional upgrade is closed, a notice string can be handed back
 * through onUpgradeDismiss.
 */
package io.agora.avc.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import io.agora.avc.R
import io.agora.avc.bo.AppVersion
import io.agora.avc.databinding.DialogAppUpgradeBinding
import io.agora.avc.utils.MetaDataUtils

class AppUpgradeDialog(
    private var ctx: Context,
    private val appVersion: AppVersion?
) : Dialog(ctx) {

    interface UpgradeCallback {
        fun onUpgradeDismiss(notice: String)
        fun onUpgradeClick(appVersion: AppVersion?)
    }

    private var upgradeCallback: UpgradeCallback? = null
    private var dialogBinding: DialogAppUpgradeBinding? = null

    /**
     * Any CHANNEL_ID other than the two checked values makes the click do nothing.
     */
    private fun upgrade(appVersion: AppVersion?) {
        val downloadUrl = appVersion?.upgradeUrl
        if (MetaDataUtils.getMetaData("CHANNEL_ID") == "google") {
            // Without an upgrade URL there is nothing to open.
            val downloadUri = Uri.parse(downloadUrl ?: return)
            val downloadIntent = Intent(Intent.ACTION_VIEW, downloadUri)
            ctx.startActivity(downloadIntent)
        } else if (MetaDataUtils.getMetaData("CHANNEL_ID") == "china") {
            // Zero shows the progress views and hides both buttons before the callback runs,
            // without leaving indeterminate mode.
            setProgress(0)
            upgradeCallback?.onUpgradeClick(appVersion)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features have to be requested before setContentView, which runs last here.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_app_upgrade, null, false)
        // A null appVersion counts as an optional upgrade with no notice.
        val mustUpgrade = appVersion?.forceUpdate ?: false
        val releaseNote = appVersion?.releaseNote
        val notice = appVersion?.notice
        val showNotice = appVersion?.showNotice ?: false

        dialogBinding?.titleText?.text = context.getString(R.string.app_upgrade)
        dialogBinding?.releaseNoteText?.movementMethod = ScrollingMovementMethod.getInstance()
        if (!releaseNote.isNullOrEmpty()) {
            dialogBinding?.releaseNoteText?.text = releaseNote
        } else {
            dialogBinding?.releaseNoteText?.text = context.getString(R.string.upgrade_optional)
        }
        // A forced upgrade leaves no way to close the dialog: the cancel button is gone, back is
        // blocked by setCancelable(false), and confirm does not dismiss.
        if (mustUpgrade) {
            dialogBinding?.cancelButton?.visibility = View.GONE
            dialogBinding?.confirmButton?.text = context.getString(R.string.upgrade_confirm)
            dialogBinding?.confirmButton?.setOnClickListener {
                upgrade(appVersion)
            }
        } else {
            dialogBinding?.cancelButton?.visibility = View.VISIBLE
            dialogBinding?.cancelButton?.text = context.getString(R.string.cancel)
            dialogBinding?.cancelButton?.setOnClickListener {
                // The notice is passed on only when the version asks for it and has one; here it
                // is sent before dismiss, while the confirm path sends it after.
                if (showNotice && notice != null) {
                    upgradeCallback?.onUpgradeDismiss(notice)
                }
                dismiss()
            }
            dialogBinding?.confirmButton?.text = context.getString(R.string.upgrade_confirm)
            dialogBinding?.confirmButton?.setOnClickListener {
                upgrade(appVersion)
                dismiss()
                if (showNotice && notice != null) {
                    upgradeCallback?.onUpgradeDismiss(notice)
                }
            }
        }
        setContentView(dialogBinding?.root ?: return)
    }

    fun showDialog(): Dialog {
        super.show()
        return this
    }

    fun setUpgradeCallback(callback: UpgradeCallback): AppUpgradeDialog {
        this.upgradeCallback = callback
        return this
    }

    /**
     * Before onCreate the binding is null, so calls do nothing. The first positive value moves an
     * indeterminate indicator to determinate mode, hiding it first. Values 0 to 99 show the
     * progress views and make the buttons INVISIBLE, so the layout keeps their space. A value of
     * 100 or more, or a negative one, hides the progress and brings back confirm and, unless
     * forced, cancel. Example: 40 switches to determinate and shows 40%, then 100 restores the
     * buttons.
     */
    fun setProgress(progress: Int) {
        if (progress > 0 && dialogBinding?.progressIndicator?.isIndeterminate == true) {
            dialogBinding?.progressIndicator?.visibility = View.GONE
            dialogBinding?.progressText?.visibility = View.GONE
            dialogBinding?.progressIndicator?.isIndeterminate = false
        }
        if (progress in 0..99) {
            dialogBinding?.progressIndicator?.visibility = View.VISIBLE
            dialogBinding?.progressText?.visibility = View.VISIBLE
            dialogBinding?.cancelButton?.visibility = View.INVISIBLE
            dialogBinding?.confirmButton?.visibility = View.INVISIBLE
        } else {
            dialogBinding?.progressIndicator?.visibility = View.GONE
            dialogBinding?.progressText?.visibility = View.GONE
            val mustUpgrade = appVersion?.forceUpdate ?: false
            dialogBinding?.cancelButton?.visibility = if (mustUpgrade) View.GONE else View.VISIBLE
            dialogBinding?.confirmButton?.visibility = View.VISIBLE
        }
        dialogBinding?.progressText?.text = "$progress%"
        dialogBinding?.progressIndicator?.progress = progress
    }
}
