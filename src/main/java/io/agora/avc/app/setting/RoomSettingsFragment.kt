/*
 * Shows and edits per-room settings: camera and microphone switches, host apply or cancel, video
 * resolution, log upload, an assistant role and a developer menu. Clicks on the bound views go to
 * the view model, while observers registered in allocObserver push room, user, host, upload,
 * resolution, developer and assistant data back into cached fields and views. updateViews rebuilds
 * the host, camera and microphone rows from the cached room and local user, so those fields are
 * set before it runs. The assistant button's current text serves as its state: the click handler
 * compares it with string resources to choose between applying and cancelling.
 */
package io.agora.avc.app.setting

import android.os.Bundle
import android.view.View
import io.agora.avc.R
import io.agora.avc.app.developer.DeveloperSettings
import io.agora.avc.app.operation.OperationFragment
import io.agora.avc.bo.AssistantInfo
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.Room
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.databinding.FragmentRoomSettingsBinding
import io.agora.avc.helper.ActivityUtils
import io.agora.avc.extensions.NavigationHelper
import io.agora.avc.extensions.UserDisplayUtils
import io.agora.avc.listener.DebouncedClickListener
import io.agora.avc.utils.DeviceInfo
import io.agora.avc.widget.LoadingStatusTextButton
import io.agora.avc.widget.ResolutionSetting
import io.agora.frame.base.NovelFragment
import io.agora.logger.Logger

class RoomSettingsFragment : NovelFragment<RoomSettingsViewModel, FragmentRoomSettingsBinding>() {

    companion object {
        private const val TAG = "[UI][RoomSetting]"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_settings
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Each switch passes its new checked value straight to the view model; updateActionEnabled
        // lets only the host use them.
        mBinding.itemCamera.setCallback { mViewModel?.switchVideo(it) }
        mBinding.itemMicrophone.setCallback { mViewModel?.switchAudio(it) }

        mBinding.roomHost.setCallback {
            // The label decides the request: updateViews sets cancel_host_button when the room's
            // hostUid matches the local user and apply_host_button otherwise, so applyHost(true)
            // applies and applyHost(false) cancels.
            if (mBinding.roomHost.getActionButtonText() == getString(R.string.apply_host_button)) {
                mViewModel?.applyHost(true)
            } else {
                mViewModel?.applyHost(false)
            }
        }

        mBinding.resolution.setOnResolutionChangedListener(object : ResolutionSetting.OnResolutionChangedListener {
            override fun onResolutionChanged(resolution: Int) {
                Logger.i(TAG, "I chose the resolution:$resolution")
                mViewModel?.setResolution(resolution)
            }
        })

        mBinding.uploadLog.setCallback {
            Logger.i(TAG, "I clicked the upload log button, state:${mBinding.uploadLogButton.state}")
            // The request is sent only when the button reports canUpload; onUploadStateChanged
            // then moves it to SUCCESS or FAIL, and status event 0 sets it to LOADING.
            if (mBinding.uploadLogButton.canUpload()) {
                mViewModel?.uploadLog(DeviceInfo.getLogPath(), DeviceInfo.getLogName())
            }
        }

        // Clicks on the whole assistant row go through onAssistantClicked, which ignores them
        // while the button is loading.
        mBinding.roomAssistant.setOnClickListener {
            onAssistantClicked(it)
        }
        // Sets the row up as if nobody is assistant, so normalText, successText and failText and
        // the NORMAL state exist before any assistant data arrives.
        updateAssistantAction(null)

        // The action bar requests toggleAssistant(true) through a debounced listener, so rapid
        // repeated taps count as one.
        mBinding.actionBar.setOnClickListener(clickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { ActivityUtils.setupWindow(it, true) }
    }

    override fun allocObserver() {
        // Each LiveData is observed with this fragment as lifecycle owner; if mViewModel is null,
        // no observer is registered at all.
        mViewModel?.hostState?.observe(this) { onHostChanged(it) }
        mViewModel?.getRoomData()?.observe(this) { onRoomChanged(it) }
        mViewModel?.localUserData?.observe(this) { onLocalUserChanged(it) }
        mViewModel?.uploadState?.observe(this) { onUploadStateChanged(it) }
        mViewModel?.getStatusEvent()?.observe(this) { onUploadStatusReset(it) }
        mViewModel?.getResolutionData()?.observe(this) { onResolutionChanged(it) }
        mViewModel?.getDeveloperData()?.observe(this) { onDeveloperChanged(it) }
        mViewModel?.getAssistantData()?.observe(this) { onAssistantChanged(it) }
        mViewModel?.getAssistantStatusData()?.observe(this) { onAssistantStatusChanged(it) }
    }

    private val clickListener: DebouncedClickListener = object : DebouncedClickListener(false) {
        override fun onSingleClick(view: View?) {
            mViewModel?.toggleAssistant(true)
        }
    }

    // Room state.
    private var room: Room? = null

    // User state.
    private var localUser: LocalUser? = null

    // Host state.
    private var isHost: Boolean = false

    // Assistant
    private var assistantInfo: AssistantInfo? = null

    // Developer mode
    private var isDeveloperMode:Boolean = false


    private fun updateViews() {
        // Reads the mutable field once so the whole method works with the same room.
        val room = room
        mBinding.roomHost.setSecondaryText(room?.getConferenceNickname() ?: getString(R.string.no_host))
        mBinding.itemCamera.setSwitchChecked(room?.videoState == true)
        mBinding.itemMicrophone.setSwitchChecked(room?.audioState == true)
        updateActionEnabled(room, localUser)
        // The empty check stops a false match: with no host (hostUid null) and the local user not
        // yet known (uid null), null == null would otherwise show the cancel label.
        if (!room?.hostUid.isNullOrEmpty() && room?.hostUid == localUser?.uid) {
            // In room, and I am a host.
            mBinding.roomHost.setActionButtonText(getString(R.string.cancel_host_button))
        } else {
            // Not in room, or I am not a host.
            mBinding.roomHost.setActionButtonText(getString(R.string.apply_host_button))
        }
    }

    private fun updateActionEnabled(room: Room?, localUser: LocalUser?) {
        // Camera and microphone unlock when the local user's uid matches the room's hostUid; the
        // host button additionally needs UserDisplayUtils.isRoomHost to pass.
        val isRoomHost = localUser != null && UserDisplayUtils.isSameUid(localUser, room?.hostUid)
        if (isRoomHost) {
            // Only host can set itemCamera, itemMicrophone.
            mBinding.itemCamera.setActionEnabled(true)
            mBinding.itemMicrophone.setActionEnabled(true)
            if (localUser != null && UserDisplayUtils.isRoomHost(localUser, room)) {
                mBinding.roomHost.setActionEnabled(true)
            } else {
                mBinding.roomHost.setActionEnabled(false)
            }
        } else {
            mBinding.itemCamera.setActionEnabled(false)
            mBinding.itemMicrophone.setActionEnabled(false)
            // A non-host can press the host button only while the room has no host, so an existing
            // host can't be replaced from here.
            mBinding.roomHost.setActionEnabled(room?.hasHost() != true)
        }
    }

    private fun setupDeveloper(isDeveloperOpen: Boolean){
        // Only the enabled case touches the views; a disabled setting leaves the developer views
        // as they are.
        if (isDeveloperOpen) {
            mBinding.debugModelTitle.visibility = View.VISIBLE
            mBinding.debugModelCard.visibility = View.VISIBLE
            mBinding.developerMenu.setCallback{
                NavigationHelper.navigate(this@RoomSettingsFragment, R.id.action_roomSettings_to_developer)
            }
        }
    }

    private fun onHostChanged(isHost: Boolean) {
        // isHost is cached, but updateViews reads room and localUser, so a host change refreshes
        // the rows from those fields.
        this.isHost = isHost
        updateViews()
    }

    private fun onRoomChanged(room: Room?) {
        // Assistant visibility is set up only for the first room received, while the cached room
        // is still null; later room updates skip it.
        if (this.room == null) {
            setupAssistantVisibility(room)
        }
        this.room = room
        updateViews()
        // Update assistant.
        assistantInfo?.let { updateAssistantAction(it.user) }
    }

    private fun onLocalUserChanged(localUser: LocalUser?) {
        // Views refresh only while the cached user is null, so the first non-null user triggers a
        // refresh; later users are stored quietly and shown at the next room or host change.
        if (this.localUser == null) {
            this.localUser = localUser
            updateViews()
        } else {
            this.localUser = localUser
        }
    }

    private fun onUploadStateChanged(success: Boolean) {
        if (success) {
            mBinding.uploadLogButton.state = LoadingStatusTextButton.State.SUCCESS
        } else {
            mBinding.uploadLogButton.state = LoadingStatusTextButton.State.FAIL
        }
    }

    private fun onUploadStatusReset(status: Int?) {
        // Only status 0 changes the button, to LOADING; any other value is ignored.
        if (status == 0) {
            mBinding.uploadLogButton.state = LoadingStatusTextButton.State.LOADING
        }
    }

    private fun onResolutionChanged(resolution: Int?) {
        // A null resolution is ignored, so the picker keeps its last value.
        if (resolution != null) {
            mBinding.resolution.setResolution(resolution)
        }
    }

    private fun onDeveloperChanged(developerSettings: DeveloperSettings) {
        isDeveloperMode = developerSettings.isDeveloperModeEnabled()
        setupDeveloper(isDeveloperMode)
    }

    private fun onAssistantChanged(assistantInfo: AssistantInfo?) {
        Logger.i(TAG, "assistant changed, streamId:${assistantInfo?.user?.streamId}, type:${assistantInfo?.type}")
        this.assistantInfo = assistantInfo
        updateAssistantAction(assistantInfo?.user)
    }

    private fun onAssistantStatusChanged(state: Int) {
        Logger.i(TAG, "assistant button status change, state:$state")
        setAssistantState(state)
    }

    private fun setupAssistantVisibility(room: Room?) {
        // The row is shown only for rooms flagged isInternal; otherwise its visibility stays as
        // the layout sets it.
        if (room?.isInternal == true) {
            val viewAssistant = mBinding.roomAssistant
            viewAssistant.visibility = View.VISIBLE

            // The null check keeps the listener from being installed again on a later call.
            if (viewAssistant.actionButton.onStatusChangedListener == null) {
                viewAssistant.actionButton.onStatusChangedListener = { _, _ ->
                    // Failed text auto reset.
                    if (mBinding.roomAssistant.actionButton.getText() == getString(R.string.as_setting_apply_fail)) {
                        mBinding.roomAssistant.actionButton.resetCountdown()
                    }
                }
            }
        }
    }

    private fun updateAssistantAction(user: ARoomUser?) {
        val viewAssistant = mBinding.roomAssistant
        // Shows the assistant's display name, or clears the text when there is no assistant.
        viewAssistant.setSecondaryText(user?.let { UserDisplayUtils.getDisplayName(it) } ?: "")

        if (user == null) {
            // Not assistant.
            Logger.i(TAG, "setup assistant action, not assistant")

            // With no assistant all three texts are set, so the button can show apply (NORMAL),
            // cancel (SUCCESS) or the failure text.
            val button = mBinding.roomAssistant.actionButton
            button.successText = getString(R.string.as_setting_cancel)
            button.failText = getString(R.string.as_setting_apply_fail)
            button.normalText = getString(R.string.as_setting_apply)
            mBinding.roomAssistant.actionButton.visibility = View.VISIBLE
            mBinding.roomAssistant.isClickable = true

            mBinding.roomAssistant.actionButton.state = LoadingStatusTextButton.State.NORMAL

        } else if (UserDisplayUtils.isMyself(user)) {
            // Itself is assistant.
            Logger.i(TAG, "setup assistant action, assistant is myself")
            // normalText is not set here, so it keeps the apply text set by the earlier call with
            // null in initialize.
            val button = mBinding.roomAssistant.actionButton
            button.successText = getString(R.string.as_setting_cancel)
            button.failText = getString(R.string.as_setting_apply_fail)
            mBinding.roomAssistant.actionButton.visibility = View.VISIBLE
            mBinding.roomAssistant.isClickable = true

            mBinding.roomAssistant.actionButton.state = LoadingStatusTextButton.State.SUCCESS

        } else {
            // Others are assistant.
            if (localUser?.isHost == true) {
                // If I am host, could cancel others.
                Logger.i(TAG, "setup assistant action, I'm host but not assistant")

                val button = mBinding.roomAssistant.actionButton
                // As host, the SUCCESS text becomes cancel-host, which onAssistantButtonClick maps
                // to cancelAssistant; failText is left empty.
                button.successText = getString(R.string.as_setting_cancel_host)
                button.failText = ""
                mBinding.roomAssistant.actionButton.visibility = View.VISIBLE
                mBinding.roomAssistant.isClickable = true
            } else {
                // If not host, cannot cancel or apply others.
                Logger.i(TAG, "setup assistant action, assistant is others")
                // A non-host can't act on another user's assistant role, so the button is hidden
                // and the row stops taking clicks.
                mBinding.roomAssistant.actionButton.visibility = View.GONE
                mBinding.roomAssistant.isClickable = false
            }


            // Both branches end in SUCCESS, so a visible button shows its successText.
            mBinding.roomAssistant.actionButton.state = LoadingStatusTextButton.State.SUCCESS
        }
    }

    private fun setAssistantState(@LoadingStatusTextButton.State state: Int) {
        // The int comes from the view model's assistant status data and is applied without checks.
        mBinding.roomAssistant.actionButton.state = state
    }

    private fun onAssistantClicked(view: View) {
        // Clicks during loading are dropped so that one request can't be sent twice.
        if (!mBinding.roomAssistant.actionButton.isLoading()) {
            onAssistantButtonClick()
        }
    }

    private fun onAssistantButtonClick() {
        // The label picks the action: the apply text opens OperationFragment for the local user,
        // cancel or cancel-host text calls cancelAssistant, and a null, failure or other text does
        // nothing.
        val buttonText = mBinding.roomAssistant.actionButton.getText()
        if (buttonText == null) {
            return
        } else if (buttonText == getString(R.string.as_setting_apply)) {
            val localUser = localUser
            // If the local user hasn't arrived yet, an apply click does nothing.
            if (localUser != null) {
                OperationFragment.navigateTo(this, localUser, 2)
            }
        } else if (buttonText == getString(R.string.as_setting_cancel)
            || buttonText == getString(R.string.as_setting_cancel_host)
        ) {
            // Success text && cancel host.
            mViewModel.cancelAssistant()
        }
    }
}
