/*
 * Shows a bottom sheet of actions for one room user: turning their audio or video on or off,
 * removing them, or controlling a translation assistant. navigateTo passes the user as JSON plus
 * an operation type, and onViewCreated hands that JSON to the view model's loadUser. The view
 * model's LiveData streams then fill the fields here, and each update calls refresh to redraw the
 * sheet. For NORMAL, refresh redraws the media controls; for ASSISTANT, it redraws only the
 * assistant buttons. Local users go through a runtime permission request before their own media
 * changes; remote users get a confirmation dialog first.
 */
package io.agora.avc.app.operation

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.agora.valoran.Constants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.agora.avc.R
import io.agora.avc.app.master.MainViewModel
import io.agora.avc.bo.AssistantInfo
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.Room
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.dao.PermissionDao
import io.agora.avc.databinding.FragmentOperationBinding
import io.agora.avc.extensions.NavigationHelper
import io.agora.avc.extensions.UserDisplayUtils
import io.agora.avc.utils.DensityUtils
import io.agora.avc.utils.JsonUtils
import io.agora.avc.utils.PermissionRequest
import io.agora.avc.utils.ScreenUtils
import io.agora.avc.utils.SpanUtils
import io.agora.avc.utils.StringUtils
import io.agora.frame.base.BaseSheetDialogFragment
import io.agora.logger.Logger

/**
 * A bottom sheet whose layout and button labels depend on operationType, on the loaded user, and
 * on assistant state pushed by OperationViewModel.
 */
class OperationFragment : BaseSheetDialogFragment<OperationViewModel, FragmentOperationBinding>() {

    companion object {
        private const val TAG = "[UI][Operation]"
        const val ARGUMENT_USER = "argument_user"
        const val OPERATION_TYPE: String = "operation_type"

        /**
         * The user is sent as a JSON string so it fits in the navigation Bundle. The type defaults
         * to NORMAL, so callers pass ASSISTANT only for the language-setting sheet.
         */
        fun navigateTo(fragment: Fragment, user: ARoomUser, @OperationType operationType: Int = OperationType.NORMAL) {
            Logger.i(TAG, "navigateTo, from:${fragment.javaClass.simpleName}, user:${user.streamId}, operationType:$operationType")
            val args = bundleOf(
                OperationFragment.ARGUMENT_USER to JsonUtils.toJson(user),
                OPERATION_TYPE to operationType,
            )
            NavigationHelper.navigate(fragment, R.id.action_global_operation, args)
        }
    }

    /**
     * Int constants that mark which sheet variant to show. The annotation is kept at runtime and
     * tags the Int fields and parameters that carry these values.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class OperationType {
        companion object Values {
            const val NORMAL = 1
            const val ASSISTANT = 2
        }
    }

    /**
     * Latest user from userLiveData; it stays null until the first non-null emission.
     */
    private var operationUser: ARoomUser? = null
    /**
     * Read from the arguments in onViewCreated, so it is set before any LiveData observer triggers
     * a refresh.
     */
    @OperationType
    private var operationType: Int = OperationType.NORMAL
    private var room: Room? = null

    /**
     * Drives both the clickability and the activated look of the audio, video and kick-out
     * controls.
     */
    private var controlsEnabled: Boolean = true
    /**
     * True only for a user that is not hidden and is an assistant. It chooses between assistant
     * labels and the user's name for the title.
     */
    private var assistantEnabled: Boolean = true
    private var alertDialog: AlertDialog? = null
    /**
     * One-shot flag so that media-action visibility follows only the first controlsEnabled
     * emission; later emissions change clickability, not visibility.
     */
    private var mediaActionsInitialized: Boolean = false
    private var assistantInfo: AssistantInfo? = null
    private var assistState: Int = Constants.AssistState.DISABLED.value
    /**
     * One-shot flag so that assistant button visibility is decided once, from the first user
     * loaded.
     */
    private var initialized: Boolean = false

    /**
     * Theme colour resolved on first use; buildUserTitle uses it for the alias line.
     */
    private val foregroundColor: Int by lazy {
        val ta = TypedValue()
        context?.theme?.resolveAttribute(android.R.attr.textColorSecondary, ta, true)
        ta.data
    }
    private val primaryColor: Int by lazy {
        val ta = TypedValue()
        context?.theme?.resolveAttribute(R.attr.colorPrimary, ta, true)
        ta.data
    }
    /**
     * Updated from the user count; confirmMicrophoneRequest reads it to decide whether to ask
     * before unmuting.
     */
    private var isLargeMeeting = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_operation
    }

    override fun allocObserver() {
        // Null emissions are ignored, so an earlier user stays on screen until a real value
        // arrives.
        mViewModel?.userLiveData?.observe(this) {
            if (it != null) {
                operationUser = it
                assistantEnabled = !UserDisplayUtils.isHidden(it) && operationUser?.isAssistant == true
                // Visibility is fixed on the first user only. Later emissions still redraw the
                // texts through refresh.
                if (!initialized) {
                    initialized = true
                    if (assistantEnabled) updateAssistantTexts()
                    setAssistantButtonsVisible(assistantEnabled)
                }
                refresh()
            }
        }

        mViewModel?.controlsEnabledLiveData?.observe(this) {
            controlsEnabled = it
            if (operationType == OperationType.NORMAL) {
                // In ASSISTANT mode the media actions are never shown or hidden here; only NORMAL
                // applies the first value.
                if (!mediaActionsInitialized) {
                    mediaActionsInitialized = true
                    setMediaActionsVisible(it)
                }
            }
            refresh()
        }

        mViewModel?.roomLiveData?.observe(this) {
            room = it
            refresh()
        }

        // Assist state and assistant info both change the assistant labels, so each observer
        // redraws them when the assistant section is active.
        mViewModel?.assistStateLiveData?.observe(this) {
            assistState = it
            if (assistantEnabled) updateAssistantTexts()
        }

        mViewModel?.assistantInfoLiveData?.observe(this) {
            assistantInfo = it
            if (assistantEnabled) updateAssistantTexts()
        }

        // Any navigate-up event from the view model closes the sheet.
        mViewModel?.navigateUpEvent?.observe(this) {
            NavHostFragment.findNavController(this).navigateUp()
        }

        mViewModel?.userCountLiveData?.observe(this) {
            // The threshold is inclusive: 20 users sets the flag, 19 clears it.
            isLargeMeeting = (it >= 20)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a user string, nothing is loaded and userLiveData never starts the first
        // refresh.
        arguments?.getString(ARGUMENT_USER)?.let {
            mViewModel?.loadUser(it)
        }
        // When arguments exist, getInt gives an Int and the let branch stores it. The run branch
        // that closes the sheet is reached when arguments is null.
        arguments?.getInt(OPERATION_TYPE)?.let {
            operationType = it
        } ?: run {
            Logger.e(TAG, "If the parameter operationType is not passed, the pop-up window will be closed automatically")
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    /**
     * Applies the layout for the current orientation when the sheet starts. onConfigurationChanged
     * on its own only runs on later changes.
     */
    override fun onStart() {
        super.onStart()
        mDialog.setCanceledOnTouchOutside(true)
        onConfigurationChanged(resources.configuration)
    }


    /**
     * Landscape shows a half-width panel on the end side; every other orientation uses full width
     * on the start side.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeLayout()
        } else {
            applyPortraitLayout()
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The view model is taken from the activity's store, so permission denials reach the
        // activity-wide handler rather than one local to this sheet.
        mainViewModel = getViewModel(requireActivity().viewModelStore, MainViewModel::class.java)
        mBinding.touchOutside.setOnClickListener {
            onBackPressed()
        }

        mBinding.audioAction.setOnClickListener {
            Logger.i(TAG, "local user click audio button, operationUser:$operationUser")
            operationUser?.let {
                // The target state is the inverse of what the icon shows: an open microphone icon
                // means this tap requests turning audio off.
                val audioEnabled = !mBinding.ivAudio.opened
                // A local user changes their own microphone after the permission flow. Any other
                // user gets a confirmation dialog that sends a request instead.
                when(it) {
                    is LocalUser -> {
                        confirmMicrophoneRequest(it, audioEnabled)
                    }
                    else -> {
                        showAudioMuteDialog(it, audioEnabled)
                    }
                }
            }
        }

        mBinding.videoAction.setOnClickListener {
            Logger.i(TAG, "local user click video button, operationUser:$operationUser")
            operationUser?.let {
                // Same toggle rule as audio: the desired video state is the inverse of the icon's
                // opened flag.
                val videoEnabled = !mBinding.ivVideo.opened
                when(it) {
                    is LocalUser -> {
                        requestCameraPermission(it, videoEnabled)
                    }
                    else -> {
                        showVideoMuteDialog(it, videoEnabled)
                    }
                }
            }
        }

        mBinding.llKickOut.setOnClickListener {
            Logger.i(TAG, "local user click hangup button, operationUser:$operationUser")
            operationUser?.let {
                showKickOutDialog(it)
            }
        }

        // 执行助手部分时的按钮功能
        mBinding.llAssistantOperation1.setOnClickListener{
            // The action is chosen by matching the label currently shown. updateAssistantTexts
            // must set tvAssistantOperation1 to one of these strings, or the tap falls through to
            // Unit.
            when(mBinding.tvAssistantOperation1.text?.toString()) {
                getString(R.string.as_open_button_original) -> { // 开启助手部分时的 - 原音
                    Logger.i(TAG, "click assistant function[${getString(R.string.as_open_button_original)}]")
                    mViewModel.setOriginalSoundEnabled(false)
                    onBackPressed()
                }
                getString(R.string.as_close_button_close) -> { // 修改助手部分时的 -关闭
                    Logger.i(TAG, "click assistant function[${getString(R.string.as_close_button_close)}]")
                    mViewModel.closeAssistant()
                    onBackPressed()
                }
                getString(R.string.as_setting_choice_en) -> { // 设置助手部分时的 -英语
                    Logger.i(TAG, "click assistant function[${getString(R.string.as_setting_choice_en)}]")
                    mViewModel.setAssistantLanguage(Constants.TransLangType.EN)
                    onBackPressed()
                }
                else -> Unit
            }
        }

        mBinding.llAssistantOperation2.setOnClickListener{
            // Dispatches on the label in the same way; the two original-sound labels map to
            // opposite values of setOriginalSoundEnabled.
            when(mBinding.tvAssistantOperation2.text?.toString()) {
                getString(R.string.as_open_button_listen) -> {// 开启助手部分时的 -听翻译
                    Logger.i(TAG, "click assistant function[${getString(R.string.as_open_button_listen)}]")
                    mViewModel.setOriginalSoundEnabled(true)
                    onBackPressed()
                }
                getString(R.string.as_close_button_orginal_close) -> {
                    Logger.i(TAG, "click assistant function[${getString(R.string.as_close_button_orginal_close)}]")
                    mViewModel.setOriginalSoundEnabled(false)
                    onBackPressed()
                }
                getString(R.string.as_close_button_orginal_open) -> {
                    Logger.i(TAG, "click assistant function[${getString(R.string.as_close_button_orginal_open)}]")
                    mViewModel.setOriginalSoundEnabled(true)
                    onBackPressed()
                }
                getString(R.string.as_setting_choice_cn) -> { // 设置助手部分时的 -中文
                    Logger.i(TAG, "click assistant function[${getString(R.string.as_setting_choice_cn)}]")
                    mViewModel.setAssistantLanguage(Constants.TransLangType.ZH)
                    onBackPressed()
                }
                else -> Unit
            }
        }
    }

    /**
     * The parameter named muted holds the target state computed by the click handler. true selects
     * the camera invite message, false the camera mute message.
     */
    private fun showVideoMuteDialog(user: ARoomUser, muted: Boolean) {
        context?.let { context ->
            if (isDialogShowing()) {
                alertDialog?.dismiss()
            }
            // Any dialog still showing is dismissed first, so alertDialog always references the
            // one most recently shown. It is not cancelable, so the user must pick one of the
            // buttons.
            alertDialog = MaterialAlertDialogBuilder(
                context,
                R.style.CustomMaterialAlertDialog
            ).setTitle(R.string.start_request)
                .setCancelable(false)
                .setMessage(buildConfirmMessage(context, false, muted, UserDisplayUtils.getDisplayName(user)))
                .setNegativeButton(R.string.cancel) { _, _ ->
                }
                .setPositiveButton(R.string.confirm) { _, _ ->
                    Logger.i(TAG, "I request mute remote user(${user.streamId}) video")
                    // The request goes to the remote user, and the sheet closes right away without
                    // waiting for an answer.
                    mViewModel?.requestVideoMute(user, muted)
                    onBackPressed()
                }
                .show()
        }
    }

    /**
     * Mirrors showVideoMuteDialog for audio. buildConfirmMessage is called with audio set to true,
     * so it picks the microphone messages.
     */
    private fun showAudioMuteDialog(user: ARoomUser, muted: Boolean) {
        context?.let { context ->
            if (isDialogShowing()) {
                alertDialog?.dismiss()
            }
            alertDialog = MaterialAlertDialogBuilder(
                context,
                R.style.CustomMaterialAlertDialog
            ).setTitle(R.string.start_request)
                .setCancelable(false)
                .setMessage(buildConfirmMessage(context, true, muted, UserDisplayUtils.getDisplayName(user)))
                .setNegativeButton(R.string.cancel) { _, _ ->
                }
                .setPositiveButton(R.string.confirm) { _, _ ->
                    Logger.i(TAG, "I request mute remote user(${user.streamId}) audio")
                    // Sends the audio request for the remote user with the target state, then
                    // closes the sheet.
                    mViewModel?.requestAudioMute(user, muted)
                    onBackPressed()
                }
                .show()
        }
    }

    /**
     * Picks one of four messages from audio and on. For example, audio=false and on=true gives the
     * camera invite text. A null name is replaced by the unknown-user string.
     */
    private fun buildConfirmMessage(context: Context, audio: Boolean, on: Boolean, name: CharSequence?): String {
        val userName = name ?: context.getString(R.string.unknown_user)
        return if (audio) {
            if (on) {
                StringUtils.getString(R.string.peer_invite_microphone_confirm, userName)
            } else {
                StringUtils.getString(R.string.peer_invite_microphone_mute_confirm, userName)
            }
        } else {
            if (on) {
                StringUtils.getString(R.string.peer_invite_camera_confirm, userName)
            } else {
                StringUtils.getString(R.string.peer_invite_camera_mute_confirm, userName)
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        // Dismissed here so no dialog outlives the view it was created from.
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroyView()
    }

    /**
     * ASSISTANT mode shows both assistant buttons and returns early, so the media controls and
     * user title are never drawn in that mode.
     */
    private fun refresh() {
        if (operationType == OperationType.ASSISTANT) {
            showAssistantButtons()
            return
        }

        updateMediaControls()
    }

    /**
     * Every control is redrawn from operationUser, controlsEnabled and assistantEnabled. A null
     * user reads as audio and video off with nothing pending.
     */
    private fun updateMediaControls() {
        updateHeader()
        // Each label names the action a tap will take: opened audio shows the disable text, closed
        // audio the enable text.
        val audioOpened = operationUser?.audioState ?: false
        val videoOpened = operationUser?.videoState ?: false
        mBinding.ivAudio.opened = audioOpened
        mBinding.ivAudio.loading = operationUser?.isAudioPending ?: false
        mBinding.tvAudio.text = if (audioOpened) {
            getString(R.string.audio_operation_disable_text)
        } else {
            getString(R.string.audio_operation_enable_text)
        }

        mBinding.ivVideo.opened = videoOpened
        mBinding.ivVideo.loading = operationUser?.isVideoPending ?: false
        mBinding.tvVideo.text = if (videoOpened) {
            getString(R.string.video_operation_disable_text)
        } else {
            getString(R.string.video_operation_enable_text)
        }

        // While a change is pending, the loading flag makes the action unclickable, so a second
        // tap cannot send an overlapping request.
        mBinding.audioAction.isClickable = controlsEnabled && !mBinding.ivAudio.loading
        mBinding.ivAudio.isActivated = controlsEnabled
        mBinding.tvAudio.isActivated = controlsEnabled

        mBinding.videoAction.isClickable = controlsEnabled && !mBinding.ivVideo.loading
        mBinding.ivVideo.isActivated = controlsEnabled
        mBinding.tvVideo.isActivated = controlsEnabled

        mBinding.llKickOut.isClickable = controlsEnabled
        mBinding.ivKickOut.isActivated = controlsEnabled
        mBinding.tvKickOut.isActivated = controlsEnabled

        // The assistant rows can only be tapped when the loaded user is a visible assistant.
        mBinding.llAssistantOperation1.isClickable = assistantEnabled
        mBinding.llAssistantOperation2.isClickable = assistantEnabled
    }

    /**
     * Forces both rows visible, whatever setAssistantButtonsVisible decided from the user.
     */
    private fun showAssistantButtons() {
        mBinding.llAssistantOperation1.visibility = View.VISIBLE
        mBinding.llAssistantOperation2.visibility = View.VISIBLE
        updateAssistantTexts()
    }

    /**
     * An assistant user gets the assistant title from updateAssistantTexts; any other user gets
     * their name.
     */
    private fun updateHeader() {
        if (assistantEnabled) {
            updateAssistantTexts()
        } else {
            mBinding.tvTitle.text = buildUserTitle()
        }
    }

    /**
     * In ASSISTANT mode the labels are always the two language choices. Otherwise they come from
     * assistState and the translation type in assistantInfo.
     */
    private fun updateAssistantTexts() {
        if (operationType == OperationType.ASSISTANT) {
            mBinding.tvTitle.text = getString(R.string.as_setting_title)
            mBinding.tvAssistantOperation1.text = getString(R.string.as_setting_choice_en)
            mBinding.tvAssistantOperation2.text = getString(R.string.as_setting_choice_cn)
        } else {
            val info = assistantInfo
            when {
                // A disabled assistant with known info shows the open title in the matching
                // language and the original/listen labels. Both rows keep the same labels for EN
                // and ZH.
                assistState == Constants.AssistState.DISABLED.value && info != null && info.type == Constants.TransLangType.EN.value -> {
                    mBinding.tvTitle.text = getString(R.string.as_open_title_en)
                    mBinding.tvAssistantOperation1.text = getString(R.string.as_open_button_original)
                    mBinding.tvAssistantOperation2.text = getString(R.string.as_open_button_listen)
                }
                assistState == Constants.AssistState.DISABLED.value && info != null && info.type == Constants.TransLangType.ZH.value -> {
                    mBinding.tvTitle.text = getString(R.string.as_open_title_cn)
                    mBinding.tvAssistantOperation1.text = getString(R.string.as_open_button_original)
                    mBinding.tvAssistantOperation2.text = getString(R.string.as_open_button_listen)
                }
                // These two states change only the second row; the title and first row keep what
                // an earlier call set.
                assistState == Constants.AssistState.ENABLE_WITH_ORIGIN_SOUND.value -> {
                    mBinding.tvAssistantOperation2.text = getString(R.string.as_close_button_orginal_close)
                }
                assistState == Constants.AssistState.ENABLE_WITHOUT_ORIGIN_SOUND.value -> {
                    mBinding.tvAssistantOperation2.text = getString(R.string.as_close_button_orginal_open)
                }
                else -> {
                    // Covers any other state, including a disabled assistant whose info is null or
                    // has another type: the close title, with close and original-sound-close
                    // labels.
                    mBinding.tvTitle.text = getString(R.string.as_close_title)
                    mBinding.tvAssistantOperation1.text = getString(R.string.as_close_button_close)
                    mBinding.tvAssistantOperation2.text = getString(R.string.as_close_button_orginal_close)
                }
            }
        }
    }

    /**
     * The parameter shadows the field and carries the first controlsEnabled emission.
     */
    private fun setMediaActionsVisible(controlsEnabled: Boolean) {
        mBinding.audioAction.visibility = if (controlsEnabled) View.VISIBLE else View.GONE
        mBinding.videoAction.visibility = if (controlsEnabled) View.VISIBLE else View.GONE
        // Kick-out appears only for a remote, non-assistant user while controls are enabled.
        mBinding.llKickOut.visibility = if (operationUser !is LocalUser && controlsEnabled && operationUser?.isAssistant != true) View.VISIBLE else View.GONE
    }

    /**
     * Shows or hides both assistant rows together.
     */
    private fun setAssistantButtonsVisible(visible: Boolean) {
        mBinding.llAssistantOperation1.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.llAssistantOperation2.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * In an internal room, a third-party logged-in user shows the third-party name, plus a second
     * line with a non-empty alias at 12dp in the secondary colour. Any other user shows the plain
     * name, or the unknown-user text when it is null.
     */
    private fun buildUserTitle(): SpannableStringBuilder {
        return SpanUtils().apply {
            if (room?.isInternal == true && operationUser?.isThirdPartyLoggedIn == true) {
                append(operationUser?.thirdPartyName ?: StringUtils.getString(R.string.unknown_user))
                operationUser?.thirdPartyAlias?.let {
                    if (it.isNotEmpty()) {
                        append("\n").append(operationUser?.thirdPartyAlias ?: "")
                            .setFontSize(DensityUtils.dpToPx(12F))
                            .setForegroundColor(foregroundColor)
                    }
                }
            } else {
                append(operationUser?.name ?: StringUtils.getString(R.string.unknown_user))
            }
        }.create()
    }

    /**
     * Uses the same single-dialog handling as the mute dialogs. Only the positive button removes
     * the user, and cancel just closes the dialog.
     */
    private fun showKickOutDialog(user: ARoomUser) {
        context?.let { context ->
            if (isDialogShowing()) {
                alertDialog?.dismiss()
            }
            alertDialog = MaterialAlertDialogBuilder(
                context,
                R.style.CustomMaterialAlertDialog
            ).setTitle(R.string.kick_out)
                .setCancelable(false)
                .setMessage(context.getString(R.string.pop_confirm_kick, UserDisplayUtils.getDisplayName(user)))
                .setPositiveButton(R.string.kick_out_action) { _, _ ->
                    mViewModel?.kickOut(user)
                    // Closes the sheet right after the kick-out call is made.
                    onBackPressed()
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    /**
     * Set in initialize and read by both permission callbacks when access is denied.
     */
    private var mainViewModel: MainViewModel? = null

    /**
     * Full screen width aligned to the start edge; the sheet is also set to skip the collapsed
     * state and open fully expanded.
     */
    private fun applyPortraitLayout() {
        val params: FrameLayout.LayoutParams = (mBinding.rootLayout.layoutParams as FrameLayout.LayoutParams).apply {
            width = ScreenUtils.getScreenWidth()
            gravity = Gravity.START
        }
        mBinding.rootLayout.layoutParams = params

        mBehavior?.skipCollapsed = true
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun applyLandscapeLayout() {
        val params: FrameLayout.LayoutParams = (mBinding.rootLayout.layoutParams as FrameLayout.LayoutParams).apply {
            // Half the screen width, rounded down by integer division: a 2400 px screen gives 1200
            // px, aligned to the end edge.
            width = (ScreenUtils.getScreenWidth() / 2)
            gravity = Gravity.END
        }
        mBinding.rootLayout.layoutParams = params

        mBehavior?.skipCollapsed = true
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The local video changes only if the granted list contains CAMERA. Otherwise the sheet stays
     * open and denials go to MainViewModel.
     */
    private fun requestCameraPermission(user: LocalUser, on: Boolean) {
        PermissionRequest.create("CAMERA")
            .setCallback(object : PermissionRequest.PermissionCallback {
                private fun requiredPermissions(): Array<String> {
                    return arrayOf(Manifest.permission.CAMERA)
                }

                override fun onPermissionsGranted(permissionsGranted: List<String>) {
                    if (PermissionDao.PermissionChecker.isGranted(permissionsGranted, requiredPermissions())) {
                        mViewModel?.setLocalVideo(user, on)
                        onBackPressed()
                    }
                }

                override fun onPermissionsDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>,
                ) {
                    // Forwards both the permanent and the one-time denials to the activity-scoped
                    // handler.
                    mainViewModel?.onPermissionsDenied(permissionsDeniedForever, permissionsDenied)
                }
            })
            .request()
    }

    private fun confirmMicrophoneRequest(localUser: LocalUser, on: Boolean) {
        // The extra yes/no prompt appears only when turning the microphone on with
        // isLargeMeeting set. Turning it off, or a smaller count, goes straight to the
        // permission request.
        if (on && isLargeMeeting) {
            // With no context attached, neither the prompt nor the permission request runs.
            context?.let { ctx ->
                alertDialog?.dismiss()
                alertDialog = MaterialAlertDialogBuilder(ctx, R.style.CustomMaterialAlertDialog)
                    .setCancelable(false)
                    .setMessage(ctx.getString(R.string.microphone_multiplayer_request))
                    .setNegativeButton(R.string.no_button) { _, _ -> }
                    .setPositiveButton(R.string.yes_button) { _, _ ->
                        requestMicrophonePermission(localUser, on)
                    }
                    .show()
            }
        } else {
            requestMicrophonePermission(localUser, on)
        }
    }

    /**
     * Same flow as the camera request but for RECORD_AUDIO: the local audio changes and the sheet
     * closes only once that permission is granted.
     */
    private fun requestMicrophonePermission(user: LocalUser, on: Boolean) {
        PermissionRequest.create("MICROPHONE")
            .setCallback(object : PermissionRequest.PermissionCallback {
                private fun requiredPermissions(): Array<String> {
                    return arrayOf(Manifest.permission.RECORD_AUDIO)
                }

                override fun onPermissionsGranted(permissionsGranted: List<String>) {
                    if (PermissionDao.PermissionChecker.isGranted(permissionsGranted, requiredPermissions())) {
                        mViewModel?.setLocalAudio(user, on)
                        onBackPressed()
                    }
                }

                override fun onPermissionsDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>,
                ) {
                    mainViewModel?.onPermissionsDenied(permissionsDeniedForever, permissionsDenied)
                }
            })
            .request()
    }

    /**
     * A dialog that was dismissed or never shown counts as not showing.
     */
    private fun isDialogShowing(): Boolean {
        return alertDialog?.isShowing == true
    }
}
