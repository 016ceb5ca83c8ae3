/*
 * Drives an audio-only meeting screen: it observes the AudioViewModel's elapsed-time, local-user,
 * connection and room LiveData and draws them into the binding, while taps send hang-up, back and
 * microphone toggling back out. The host shows or hides it through setVisible, which switches the
 * activity-scoped MainViewModel between audio and video mode and starts or stops the elapsed
 * timer. The latest local user is cached in localUser, so a refresh that arrives while hidden is
 * dropped and redrawn from the cache once visible again. Turning the microphone on may pass
 * through a confirmation dialog, and always through a RECORD_AUDIO permission request, before the
 * view model toggles audio.
 */
package io.agora.avc.app.audio

import android.Manifest
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.Insets

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.agora.avc.R
import io.agora.avc.app.master.MainViewModel
import io.agora.avc.bo.LocalUser
import io.agora.avc.dao.PermissionDao
import io.agora.avc.databinding.FragmentAudioBinding
import io.agora.avc.http.url.HttpUrls
import io.agora.avc.utils.RecordingUtils
import io.agora.avc.utils.PermissionRequest
import io.agora.avc.widget.MediaPopupWindow
import io.agora.avc.widget.danceview.NougatBoot
import io.agora.frame.base.HolderFragment
import io.agora.logger.LogConverter
import io.agora.logger.Logger

class AudioFragment : HolderFragment<AudioViewModel, FragmentAudioBinding>() {

    /**
     * Holds only the microphone request dialog, so it can be dismissed before a new one is shown
     * and in onPause.
     */
    private var dialog: AlertDialog? = null

    /**
     * Set from outside; when true and the microphone is off, a speaker tap asks for confirmation
     * before toggling.
     */
    private var localAudioOpened: Boolean = false

    /**
     * Null until the first LiveData emission; while null, isLocalAudioOn reports false and
     * refreshes are skipped.
     */
    private var localUser: LocalUser? = null

    /**
     * Gate for refreshLocalUser: updates arriving while false are not drawn.
     */
    private var visible: Boolean = false

    private val danceDrawable by lazy { NougatBoot() }

    private val popupWindow by lazy { MediaPopupWindow(requireActivity()) }

    /**
     * Taken from the activity's ViewModelStore, so this instance is shared with anything else
     * reading MainViewModel from that store.
     */
    private val mainViewModel by lazy {
        getViewModel(requireActivity().viewModelStore, MainViewModel::class.java)
    }

    fun getLocalAudioOpened(): Boolean {
        return localAudioOpened
    }

    fun setLocalAudioOpened(opened: Boolean) {
        this.localAudioOpened = opened
    }

    fun isFragmentVisible(): Boolean {
        return visible
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible

        Logger.i(TAG, "audio fragment, visible:${LogConverter.visible(visible)}")

        // Resuming the view model re-posts status, user and room so observers redraw with current
        // values.
        if (visible) {
            mainViewModel.changeToAudioMode()

            mViewModel?.startElapseTimer()

            mViewModel?.onResume()

            // Refresh the UI with the cached local user.
            localUser?.run(::refreshLocalUser)
        } else {
            mViewModel?.stopElapseTimer()

            mainViewModel.changeToVideoMode()

            // Forces the button closed and the animation off, whatever the user's real state,
            // because hidden refreshes are skipped.
            updateAudioState(false)
        }
    }

    /**
     * Run by onBackPressed; when null a back press only logs.
     */
    private var backAction: (() -> Unit)? = null

    fun getBackAction(): (() -> Unit)? = backAction
    fun setBackAction(action: (() -> Unit)?) {
        this.backAction = action
    }

    /**
     * With audioState true, the button is set opened and the animation starts; when hidden nothing
     * changes until setVisible(true) replays the cached user.
     */
    private fun refreshLocalUser(user: LocalUser) {
        if (visible) {
            updateAudioState(user.audioState)

            updateSignalQuality(user)
        }
    }

    /**
     * A missing user counts as microphone off.
     */
    private fun isLocalAudioOn(): Boolean {
        return localUser?.audioState ?: false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio
    }

    override fun allocObserver() {
        // Observers use the fragment as lifecycle owner.
        mViewModel?.getElapseLiveData()?.observe(this) {
            mBinding.tvDuration.text = it
        }
        mViewModel?.getLocalUserLiveData()?.observe(this) {
            // Cached before drawing so setVisible(true) can redraw the newest user.
            localUser = it
            refreshLocalUser(it)
        }
        mViewModel?.getBizConnectedLive()?.observe(this) {
            updateBizConnected(it)
        }
        // A null room keeps the previously shown name.
        mViewModel?.getRoomLiveData()?.observe(this) { room ->
            room?.let { mBinding.tvRoomName.text = it.name }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // tvTitle works as the hang-up control; with cloud recording running a confirmation dialog
        // comes first.
        mBinding.tvTitle.setOnClickListener {
            Logger.i(TAG, "user hang up the meeting")
            if (localUser?.isCloudRecording == true) {
                showKeepRecordingDialog()
            } else {
                mViewModel?.hangUp()
            }
        }
        mBinding.icSpeaker.indeterminateDrawable = danceDrawable
        mBinding.btBack.setOnClickListener { onBackPressed() }
        mBinding.flSpeaker.setOnClickListener { onLocalAudioClick() }

        // Redraws from a user cached before initialize ran; with none cached nothing happens.
        localUser?.run(::refreshLocalUser)
    }

    override fun onStart() {
        super.onStart()

        // Timer runs between onStart and onStop as well as between the visibility changes.
        mViewModel?.startElapseTimer()
    }

    override fun onPause() {
        super.onPause()
        // Only the stored microphone dialog is dismissed; the keep-recording dialog is not stored.
        dialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()

        mViewModel?.stopElapseTimer()
    }

    override fun onBackPressed() {
        Logger.i(TAG, "user clicks the back button to exit pure audio mode")
        getBackAction()?.invoke()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ConstraintSet().run {
            // Clones constraints from a freshly inflated layout, resolved for the new
            // configuration, and applies them to the existing views so their state is kept.
            this.clone(FragmentAudioBinding.inflate(LayoutInflater.from(context)).root)
            this.applyTo(mBinding.root)
        }
    }

    private fun updateSignalQuality(user: LocalUser) {
        mBinding.ivSignal.setQuality(user.quality)
    }

    private fun updateBizConnected(connected: Boolean) {
        mBinding.ivSignal.bizConnected = connected
    }

    fun applyInsets(insets: Insets) {
        // Left and right insets are passed as start and end padding.
        mBinding.root.setPaddingRelative(
            insets.left, insets.top, insets.right, insets.bottom
        )
    }

    /**
     * Show a notice dialog to users for keeping a cloud-recording running after users hang up.
     */
    private fun showKeepRecordingDialog() {
        RecordingUtils.prepare(HttpUrls.getRecordingSearchUrl())

        MaterialAlertDialogBuilder(requireContext(), R.style.CustomMaterialAlertDialog).apply {
            setTitle(R.string.notice_keep_recording_title)
            // Cannot be dismissed outside the buttons: cancel keeps the meeting, confirm hangs up.
            setCancelable(false)
            setMessage(getString(R.string.notice_keep_recording_message))
            setNegativeButton(R.string.notice_keep_recording_cancel) { _, _ -> }
            setPositiveButton(R.string.notice_keep_recording_confirm) { _, _ ->
                mViewModel?.hangUp()
            }
        }.show()
    }

    /**
     * Show a notice dialog to users for giving authorisation to the operation of turning on
     * microphones.
     */
    private fun showMicrophoneRequestDialog(function: () -> Unit) {
        dialog?.dismiss()

        val act = activity
        // When detached, returns without showing the dialog and without running function.
        act ?: return

        val builder = MaterialAlertDialogBuilder(act, R.style.CustomMaterialAlertDialog)
            .setCancelable(false)
            .setMessage(act.getString(R.string.microphone_multiplayer_request))
            .setNegativeButton(R.string.no_button) { _, _ -> }
            .setPositiveButton(R.string.yes_button) { _, _ -> function.invoke() }
        dialog = builder.show()
    }

    private fun onLocalAudioClick() {
        Logger.i(TAG, "Trigger local audio click")

        // Example: flag true and microphone off leads to the dialog; turning the microphone off,
        // or flag false, goes straight to the permission request.
        if (localAudioOpened && isLocalAudioOn().not()) {
            showMicrophoneRequestDialog { onSpeakerClick() }
        } else {
            onSpeakerClick()
        }
    }

    private fun onSpeakerClick() {
        Logger.i(TAG, "Trigger speaker click")

        // Permission is requested on every toggle, including turning audio off.
        PermissionRequest.permission("MICROPHONE").callback(object : PermissionRequest.PermissionCallback {
            private fun permissions(): Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)

            override fun onGranted(permissionsGranted: List<String>) {
                // Toggles only if RECORD_AUDIO is among the granted ones, passing the current
                // state so the view model enables the opposite.
                if (PermissionDao.isGranted(permissionsGranted, permissions())) {
                    mViewModel?.toggleLocalAudio(isLocalAudioOn())
                }
            }

            override fun onDenied(
                permissionsDeniedForever: List<String>, permissionsDenied: List<String>
            ) {
                // Denials are handed to the activity-scoped view model.
                mainViewModel.onPermissionsDenied(permissionsDeniedForever, permissionsDenied)
            }
        }).request()
    }

    private fun updateAudioState(opened: Boolean) {
        // If the loading button's state is same with the state of local audio controlled by users,
        // there is no need to set up loading button UI according to the state again.
        if (mBinding?.btnAudio?.opened != opened) {
            Logger.i(TAG, "set up local audio open:$opened")
            mBinding?.btnAudio?.opened = opened
        }

        // Animation follows the requested state on every call, even when the button was already
        // set.
        when (opened) {
            true -> danceDrawable.startDance()
            else -> danceDrawable.stopDance()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        popupWindow.dismiss()
    }

    companion object {
        private const val TAG = "[UI][Audio]"
    }
}
