/*
 * Settings and profile screen that renders MineSettingsState from its own view model and forwards
 * each user choice back to view-model setters. It also observes the activity-scoped MainViewModel.
 * That model is used for room-mode changes, which rebuild the view, and for login requests, which
 * this same fragment posts and then observes. Each settings event caches the user and redraws the
 * screen. The account item then uses that cached user to choose between posting a login request
 * and showing the logout dialog. Upload-log progress arrives on two streams: statusEvent moves the
 * button to uploading, and uploadLogEvent sets success or failure.
 */
package io.agora.avc.app.mine

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.agora.avc.R
import io.agora.avc.app.master.AgoraActivity
import io.agora.avc.app.master.MainViewModel
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.Version
import io.agora.avc.databinding.AgoraFragmentMineBinding
import io.agora.avc.extensions.NavigationHelper
import io.agora.avc.extensions.UserDisplayUtils
import io.agora.avc.listener.DebouncedClickListener
import io.agora.avc.utils.DeviceInfo
import io.agora.avc.utils.ThemeColorResolver
import io.agora.avc.utils.ToastUtils
import io.agora.avc.widget.PrivacyTermsDialog
import io.agora.avc.widget.ResolutionSetting
import io.agora.frame.base.NovelFragment
import io.agora.logger.LogConverter
import io.agora.logger.Logger

class MineFragment : NovelFragment<MineViewModel, AgoraFragmentMineBinding>() {
    override fun getLayoutId() = R.layout.agora_fragment_mine

    /**
     * Holds the user from the latest settings event; it is null until the first event arrives, and
     * accountItem then treats it as not logged in.
     */
    private var user: LocalUser? = null

    private val privacyTermsDialog by lazy { PrivacyTermsDialog(requireContext()) }
    /**
     * Taken from the activity's ViewModelStore, so this instance is shared with anything else that
     * reads MainViewModel from the same activity.
     */
    private val mainViewModel by lazy {
        getViewModel(requireActivity().viewModelStore, MainViewModel::class.java)
    }

    /**
     * Each click that passes the debounce turns developer mode on; updateSettings sets this
     * listener's enabled flag from the current developer-mode value on every settings update.
     */
    private val developerUnlockListener = object : DebouncedClickListener(false) {
        override fun onSingleClick(v: View?) {
            mViewModel?.setDeveloperMode(true)
        }
    }

    override fun allocObserver() {
        mainViewModel.roomMode.observe(this, ::onModeChanged)
        // Every value posted to loginRequestEvent opens the login sheet, and the value itself is ignored.
        // accountItem posts 1 here when no third-party login is active.
        mainViewModel.loginRequestEvent?.observe(this, ::navigateToLoginOperation)
        mViewModel?.nickModifyEvent()?.observe(this, ::onNickModifyResult)
        mViewModel?.uploadLogEvent()?.observe(this, ::onUploadLogResult)
        mViewModel?.statusEvent?.observe(this, ::onUploadLogStatusChanged)
        mViewModel?.settingsEvent()?.observe(this, ::onSettingsChanged)
        mViewModel?.versionEvent()?.observe(this, ::onVersionChanged)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.resolutionSetting.setOnResolutionChangedListener(object : ResolutionSetting.OnResolutionChangedListener {
            override fun onResolutionChanged(resolution: Int) {
                Logger.i(TAG, "I chose the resolution:$resolution")
                mViewModel?.setResolution(resolution)
            }
        })
        mBinding.darkModeItem.setCallback {
            it?.let {
                mViewModel?.setNightMode(it)
                // Only below Android P does this fragment recreate the activity so the new mode is
                // drawn; from P on no recreation is requested here.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    activity?.recreate()
                }
            }
        }
        mBinding.uploadLogItem.setCallback {
            Logger.i(TAG, "I clicked the upload log button, state:${mBinding.uploadLogButton.state}")
            // canUpload gates repeat taps; the button then moves to state 1 via statusEvent and to
            // 2 or 3 via uploadLogEvent.
            if (mBinding.uploadLogButton.canUpload()) {
                mViewModel?.uploadLog(DeviceInfo.getDeviceModel(), DeviceInfo.getOsVersion())
            }
        }
        mBinding.developerUnlockView.setOnClickListener(developerUnlockListener)
        privacyTermsDialog.setPrivacyTermsDialogListener(object:PrivacyTermsDialog.OnPrivacyTermsDialogListener{
            override fun onConfirmClick() {
            }
            override fun onCancelClick() {
                // Cancelling the privacy terms dialog closes the whole host activity, while
                // confirming does nothing further.
                activity?.finish()
            }
        })
        mBinding.termsItem.setCallback {
            openUrl(getString(R.string.terms_url))
        }
        mBinding.privacyPolicyItem.setCallback {
            openUrl(getString(R.string.policy_url))
        }
        mBinding.versionItem.setCallback {
            val tag = mBinding.versionItem.tag
            // The tag is written by updateVersion; before the first version event it is not an
            // Int, so clicks are ignored.
            if (tag is Int) {
                mViewModel?.onVersionClicked(tag)
            }
        }
        mBinding.accountItem.setCallback {
            // A null user and a user without third-party login both count as logged out, and both
            // post a login request.
            if (user?.isThirdPartyLoggedIn!=true) {
                mainViewModel.loginRequestEvent.postValue(1)
            }else{
                showLogoutDialog()
            }
        }
        mBinding.openPanelItem.setCallback {
            mainViewModel.openPanel(true)
        }
    }

    private var logoutDialog: AlertDialog? = null
    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses a still-open logout dialog so it does not stay attached to the window after
        // the view is gone.
        logoutDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    private fun updateSettings(state: MineSettingsState) {
        updateLoginState(state.user)
        //UI 模式 (-1 follows the system setting, 2 is night mode)
        val uiMode = state.uiMode
        // For example, uiMode 2 checks the switch and 1 unchecks it, while -1 copies whatever
        // ThemeColorResolver reports for the current context.
        if (uiMode != -1) {
            mBinding.darkModeItem.setSwitchChecked(uiMode == 2)
        } else {
            mBinding.darkModeItem.setSwitchChecked(ThemeColorResolver.isNightMode(context))
        }
        //分辨率
        mBinding.resolutionSetting.setResolution(state.resolution)

        developerUnlockListener.setEnabled(state.appConfig.isDeveloperMode)
        setExtraEntriesVisible(state.appConfig.isDeveloperMode)

        //画中画
        if (DeviceInfo.isPictureInPictureSupported()) {
            mBinding.pictureInPictureItem.visibility = View.VISIBLE
            mBinding.pictureInPictureItem.setSwitchChecked(state.isPictureInPictureEnabled)
            mBinding.pictureInPictureItem.setCallback {
                it?.run {
                    Logger.i(TAG, "set picture in picture mode ${LogConverter.enable(it)}")
                    mViewModel?.setPictureInPicture(it)
                }
            }
        }
    }


    private fun openUrl(url: String) {
        val uri: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If the fragment has no context (detached), nothing is started.
        context?.startActivity(intent)
    }

    private fun showLogoutDialog() {
        // Because setCancelable(false) is set, only the two buttons close the dialog; the
        // reference is kept so onDestroyView can dismiss it.
        logoutDialog = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.CustomMaterialAlertDialog
        )
            .setTitle(R.string.notice_log_out_title)
            .setCancelable(false)
            .setMessage(getString(R.string.notice_log_out_message))
            .setNegativeButton(R.string.notice_log_out_cancel) { _, _ ->
                //取消按钮点击事件
                this.onLogoutCancelled()
            }
            .setPositiveButton(R.string.notice_log_out_confirm) { _, _ ->
                //确认按钮点击事件
                this.onLogoutConfirmed()
            }
            .show()
    }

    private fun updateLoginState(loggedUser: LocalUser?) {
        // Falls back to the unknown_user string when no display name can be derived, so a
        // logged-in account always shows some secondary text.
        if (loggedUser?.isThirdPartyLoggedIn == true) {
            val name = UserDisplayUtils.getDisplayName(loggedUser)
                ?: getString(R.string.unknown_user)
            mBinding.accountItem.setSecondaryText(name)
            mBinding.accountItem.setSecondaryTextVisible(true)
            mBinding.accountItem.setActionButtonText(getString(R.string.sign_out_butoon))
        } else {
            mBinding.accountItem.setSecondaryText("")
            mBinding.accountItem.setSecondaryTextVisible(false)
            mBinding.accountItem.setActionButtonText(getString(R.string.go_login_button))
        }
    }

    private fun updateVersion(version: Version) {
        // Given des "abc", tag 1 shows "Vabc", tag 2 shows "RTC abc", and any other tag shows "RTM
        // abc"; the tag is stored so a click can report it.
        val text = when (version.tag) {
            1 -> String.format("V%s", version.des)
            2 -> String.format("RTC %s", version.des)
            else -> String.format("RTM %s", version.des)
        }
        mBinding.versionItem.setActionButtonText(text)
        mBinding.versionItem.tag = version.tag
    }

    private fun setExtraEntriesVisible(visible: Boolean) {
        // Only ever reveals the developer entries: passing false leaves them as they are, and the
        // developer click listener is attached only on this path.
        if (visible) {
            mBinding.developerTitle.visibility = View.VISIBLE
            mBinding.developerDivider.visibility = View.VISIBLE
            mBinding.developerItem.run {
                visibility = View.VISIBLE
                setOnClickListener(::onDeveloperClick)
            }
        }
    }

    private fun onModeChanged(mode: Int) {
        (activity as? AgoraActivity)?.changeRoomMode(mode)
        (view as ViewGroup).run {
            removeAllViews()
            addView(
                onCreateView(
                    layoutInflater, this, null
                )
            )
            mViewModel?.onResume()
        }
    }

    /**
     * The posted value is ignored; any emission opens the login sheet.
     */
    private fun navigateToLoginOperation(mode: Int?) {
        NavigationHelper.navigate(this, R.id.action_mine_to_loginOperation)
    }

    private fun onNickModifyResult(isSuccess: Boolean?) {
        // A null result and a successful result stay silent; only an explicit failure shows a
        // toast.
        isSuccess?.let {
            if (!it) {
                ToastUtils.showShort(getString(R.string.nick_modify_fail))
            }
        }
    }

    private fun onUploadLogResult(isSuccess: Boolean) {
        Logger.i(TAG, "upload log event, success:$isSuccess")
        // 2: upload succeeded, 3: upload failed
        if (isSuccess) {
            mBinding.uploadLogButton.state = 2
        } else {
            mBinding.uploadLogButton.state = 3
        }
    }

    private fun onUploadLogStatusChanged(status: Int?) {
        // status 0 shows the button as uploading (state 1)
        return if (status == 0) {
            mBinding.uploadLogButton.run { state = 1 }
        } else {
            Unit
        }
    }

    private fun onSettingsChanged(settings: MineSettingsState) {
        // The user is cached before redrawing, so accountItem's later choice matches the login
        // state shown on screen.
        user = settings.user
        updateSettings(settings)
    }

    private fun onVersionChanged(version: Version) = updateVersion(version)

    private fun onLogoutCancelled() {
        Logger.i(TAG, "user cancel log out")
    }

    private fun onLogoutConfirmed() {
        Logger.i(TAG, "user confirm log out")
        mViewModel?.logout()
    }

    private fun onDeveloperClick(v: View) {
        NavigationHelper.navigate(this, R.id.action_mine_to_developer)
    }

    companion object {
        private const val TAG = "[UI][Mine]"
    }
}
