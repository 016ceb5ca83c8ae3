/*
 * Bottom sheet offering edit and delete actions for one group, whose id and name arrive as
 * arguments. Delete first asks for confirmation in a dialog. On confirm, it has the view model
 * request the deletion and closes the sheet. Edit navigates to the tailoring screen, passing the
 * same id and name on. The sheet opens expanded: full screen width in portrait, and half the width
 * pinned to the end edge in landscape. The companion open method shows the sheet through the
 * activity's navigation host.
 */
package io.agora.avc.app.address

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.agora.avc.R
import io.agora.avc.databinding.FragmentGroupOperationBinding
import io.agora.avc.extensions.NavigationHelper
import io.agora.avc.utils.ScreenUtils
import io.agora.avc.utils.StringUtils
import io.agora.frame.base.BaseSheetDialogFragment

class GroupOperationFragment :
        BaseSheetDialogFragment<GroupOperationViewModel, FragmentGroupOperationBinding>() {

    /**
     * Set in onCreate only when the id argument is non-empty; navigateToTailored and the delete
     * confirmation read it.
     */
    private lateinit var groupId: String
    private var groupName: String? = null

    private var dialog: AlertDialog? = null

    /**
     * 展开显示，靠右，宽度为屏幕宽度的一半。
     */
    private fun applyHalfWidthLayout() {
        val params = mBinding.rootLayout.layoutParams as FrameLayout.LayoutParams
        // Half of the width ScreenUtils reports, e.g. 2340 px gives a 1170 px sheet; Gravity.END
        // pins it to the trailing edge.
        params.width = ScreenUtils.screenWidth() / 2
        params.gravity = Gravity.END
        mBinding.rootLayout.layoutParams = params
        // Skipping the collapsed state together with forcing STATE_EXPANDED makes the sheet open
        // at full height instead of peeking.
        mBehavior?.skipCollapsed = true
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * 全屏显示
     */
    private fun applyFullWidthLayout() {
        val params = mBinding.rootLayout.layoutParams as FrameLayout.LayoutParams
        params.width = ScreenUtils.screenWidth()
        params.gravity = Gravity.START
        mBinding.rootLayout.layoutParams = params
        mBehavior?.skipCollapsed = true
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null or empty id makes the fragment navigate up instead of assigning groupId.
        arguments?.getString("key_group_id").also {
            if (StringUtils.isEmpty(it)) {
                findNavController().navigateUp()
            } else {
                groupId = it!!
            }
        }
        arguments?.getString("key_group_name").also {
            groupName = it
        }
    }

    override fun getLayoutId() = R.layout.fragment_group_operation

    override fun initialize(savedInstanceState: Bundle?) {
        // Reads the name argument again rather than groupName, and falls back to the unknown-user
        // string when it is absent.
        mBinding.tvTitle.text = (arguments?.getString("key_group_name")
                ?: StringUtils.getString(R.string.unknown_user))
        mBinding.llDel.setOnClickListener {
            showDeleteConfirm()
        }

        mBinding.llEdit.setOnClickListener {
            navigateToTailored()
        }
    }

    override fun allocObserver() {
        // Any result event from the view model closes the sheet through onDeleteResult.
        mViewModel.resultLiveData.observe(this) {
            onDeleteResult()
        }
    }

    override fun onStart() {
        super.onStart()
        mDialog.setCanceledOnTouchOutside(true)
        // Applying the current configuration here sets the width on first show, not only after a
        // rotation.
        onConfigurationChanged(resources.configuration)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyHalfWidthLayout()
        } else {
            applyFullWidthLayout()
        }
    }

    private fun navigateToTailored() {
        NavigationHelper.navigate(this, R.id.action_group_operation_to_group_tailored,
                bundleOf("key_group_id" to groupId, "key_group_name" to groupName))
    }

    private fun onDeleteResult() {
        onBackPressed()
    }

    private fun showDeleteConfirm() {
        // An already visible confirmation dialog is left as is, so repeated taps do not stack
        // dialogs.
        dialog?.apply {
            if (isShowing) return
        }

        val ctx = context ?: return
        // The dialog is not cancelable, so only the two buttons dismiss it; cancel does nothing
        // else.
        dialog = MaterialAlertDialogBuilder(ctx, R.style.CustomMaterialAlertDialog)
                .setTitle(StringUtils.getString(R.string.group_delete_confirm))
                .setCancelable(false)
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .setPositiveButton(R.string.confirm) { _, _ ->
                    mViewModel.deleteGroup(groupId)
                    // The sheet closes right after the request is sent and does not wait for
                    // resultLiveData.
                    onBackPressed()
                }.show()
    }

    companion object {

        private const val TAG = "[UI][InvitingOperation]"

        fun open(fragment: Fragment, groupId: String, groupName: String) {
            // Does nothing when the fragment has no activity. The bundle keys match the ones
            // onCreate reads.
            fragment.activity?.apply {
                val navController = Navigation.findNavController(this, R.id.nav_fragment)
                navController.navigate(R.id.groupOperation, bundleOf("key_group_id" to groupId,
                        "key_group_name" to groupName))
            }
        }
    }
}
