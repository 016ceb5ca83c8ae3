/*
 * Builds the meeting screen from its layout, then mirrors MeetingViewModel's live data onto it.
 * The user list drives one TextureView per stream with video on; these are kept in videoViews and
 * moved between the full-screen major area and the tile strip. Signal, unread, notice, recording
 * and dump observers update their own widgets. Most taps go to MeetingViewModel, but revoking
 * requests, link sharing, remote volume and quality reports go to the activity-scoped
 * MainViewModel. Two one-second tickers redraw elapsed times, and onDestroyView stops them and
 * every render before the views go.
 */
package io.agora.avc.app.meeting

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.agora.avc.R
import io.agora.avc.app.audio.AudioFragment
import io.agora.avc.app.master.MainViewModel
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.MeetingNotification
import io.agora.avc.bo.NetworkSignal
import io.agora.avc.bo.ShareInfo
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.databinding.ItemNotificationPopAcBinding
import io.agora.avc.databinding.ItemStatusPopBinding
import io.agora.avc.databinding.LayoutDumpProgressbarBinding
import io.agora.avc.databinding.LayoutDumpTipsBinding
import io.agora.avc.extensions.NavigationHelper
import io.agora.avc.extensions.UserDisplayUtils
import io.agora.avc.http.url.HttpUrls
import io.agora.avc.screenshare.ScreenShareController
import io.agora.avc.screenshare.ScreenShareListener
import io.agora.avc.utils.DensityUtils
import io.agora.avc.utils.RecordingUtils
import io.agora.avc.widget.AttendeeIconView
import io.agora.avc.widget.CopyLinkPopupWindow
import io.agora.avc.widget.LoadingImageButton
import io.agora.avc.widget.MediaStaticsView
import io.agora.avc.widget.MediaVideoPopupWindow
import io.agora.avc.widget.RoomMenuPopupWindow
import io.agora.avc.widget.SignalQualityImageView
import io.agora.avc.widget.SignalQualityPopupWindow
import io.agora.avc.widget.SpeakingImageView2
import io.agora.avc.widget.TipPopupWindow
import io.agora.frame.base.BaseFragment
import io.agora.logger.Logger

/**
 * The meeting: the major speaker's video fills the screen, the others' run along the top, and the
 * controller bar holds mic, camera, attendees, audio mode, settings and the room menu.
 */
class MeetingFragment : BaseFragment<MeetingViewModel, ViewDataBinding>() {
    private lateinit var majorVideo: FrameLayout
    private lateinit var remoteVideos: LinearLayout
    private lateinit var ivSignal: SignalQualityImageView
    private lateinit var tvRoomName: TextView
    private lateinit var noticeList: LinearLayout
    private lateinit var statusList: RecyclerView
    private lateinit var mediaStatics: MediaStaticsView
    private lateinit var attendeeIcon: AttendeeIconView
    private lateinit var micButton: SpeakingImageView2
    private lateinit var cameraButton: LoadingImageButton
    private lateinit var dumpLayout: ViewGroup
    private lateinit var dumpProgress: LayoutDumpProgressbarBinding
    /**
     * elapsedRealtime in ms when the current dump began, or null when none runs; dumpTicker counts
     * from it.
     */
    private var dumpingSince: Long? = null
    /**
     * Stream id to its render view; a key here means startRender was called for that stream and
     * stopRender is still owed.
     */
    private val videoViews = HashMap<Int, TextureView>()
    /**
     * Latest local user from the view model, read by the click handlers; null until the first
     * emission.
     */
    private var localUser: LocalUser? = null
    private var signal: NetworkSignal? = null
    /**
     * Cached so a room menu built later starts with the right unread badge.
     */
    private var hasUnread = false
    /**
     * Set by the screen-share callbacks and handed to each new room menu.
     */
    private var isSharing = false
    /**
     * Latest room menu, kept so unread and share changes reach it while it is open.
     */
    private var roomMenu: RoomMenuPopupWindow? = null
    /**
     * Only the last shown popup is held: onUserLeave dismisses it, and the signal observer updates
     * it when it is a SignalQualityPopupWindow.
     */
    private var popup: TipPopupWindow? = null
    private lateinit var screenShare: ScreenShareController

    /**
     * Taken from the activity's ViewModelStore, so it is scoped to the activity and outlives this
     * fragment.
     */
    private val mainViewModel by lazy { getViewModel(requireActivity().viewModelStore, MainViewModel::class.java) }

    /** The audio screen is held by the meeting: shown, it enters audio mode; closed, it restores video mode. */
    private val audioHolder = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Only AudioFragment is handled; its back action pops to the meeting destination without
        // removing the meeting itself.
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f !is AudioFragment) return
            f.setBackAction { NavHostFragment.findNavController(f).popBackStack(R.id.meeting, false) }
            f.setVisible(true)
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            // The visibility check keeps setVisible(false) from running for a screen already
            // hidden.
            if (f is AudioFragment && f.isFragmentVisible()) f.setVisible(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life rather than its view's, and without recursion,
        // so only fragments in the same manager are seen, even while this fragment has no view.
        parentFragmentManager.registerFragmentLifecycleCallbacks(audioHolder, false)
    }

    override fun onDestroy() {
        // Paired with the registration in onCreate so the callback does not outlive the fragment.
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(audioHolder)
        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.fragment_meeting

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun initialize(savedInstanceState: Bundle?) {
        // The lateinit views are looked up again on every view creation, so after recreation they
        // point at the new layout.
        val root = requireView()
        majorVideo = root.findViewById(R.id.majorVideo)
        remoteVideos = root.findViewById(R.id.remoteVideos)
        ivSignal = root.findViewById(R.id.ivSignal)
        tvRoomName = root.findViewById(R.id.tvRoomName)
        noticeList = root.findViewById(R.id.noticeList)
        statusList = root.findViewById<RecyclerView>(R.id.statusList).apply {
            layoutManager = LinearLayoutManager(context)
            // statusAdapter is a fragment property, so the same adapter and its statuses survive
            // view recreation.
            adapter = statusAdapter
        }
        mediaStatics = root.findViewById(R.id.mediaStatics)
        attendeeIcon = root.findViewById(R.id.attendeeIconView)
        micButton = root.findViewById(R.id.speakingIconView)
        cameraButton = root.findViewById(R.id.loadingButton)
        dumpLayout = root.findViewById<ViewGroup>(R.id.dumpLayout).apply { setOnClickListener { mViewModel.stopDump() } }
        // Progress is counted in seconds, so the bar is full at DUMP_SECONDS.
        dumpProgress = LayoutDumpProgressbarBinding.inflate(layoutInflater, dumpLayout, true).apply { progressBar.max = DUMP_SECONDS }
        // Inflated into dumpLayout after the progress bar, so the tip sits below it in order; a
        // tap anywhere on dumpLayout stops the dump.
        LayoutDumpTipsBinding.inflate(layoutInflater, dumpLayout, true).apply {
            icon.setImageResource(R.drawable.ic_audio_recording)
            tipText.setText(R.string.layout_dump_tips)
        }
        // Built with shareListener, whose callbacks set isSharing and tell the view model.
        screenShare = ScreenShareController(this, shareListener)

        attendeeIcon.setOnClickListener { NavigationHelper.navigate(this, R.id.attendees) }
        // A pending request is revoked instead of toggled. Otherwise the mic is set to the
        // opposite of audioState, so with no local user yet (null != true) the tap asks to open
        // it.
        micButton.setOnClickListener { if (localUser?.isAudioPending == true) mainViewModel.revokeAudioRequest() else mViewModel.setLocalAudio(localUser?.audioState != true) }
        cameraButton.setOnClickListener { onCameraClicked(it) }
        root.findViewById<View>(R.id.imageView).setOnClickListener { NavigationHelper.navigate(this, R.id.audio) }
        root.findViewById<View>(R.id.overlayIcon).setOnClickListener { NavigationHelper.navigate(this, R.id.roomSettings) }
        root.findViewById<View>(R.id.actionIcon).setOnClickListener { showRoomMenu(it) }
        // Hanging up while cloud recording is on goes through a confirmation first.
        root.findViewById<View>(R.id.tvHangUp).setOnClickListener { if (localUser?.isCloudRecording == true) confirmLeaveWhileRecording() else mViewModel.hangUp() }
        tvRoomName.setOnClickListener { anchor ->
            val room = mViewModel.room.value ?: return@setOnClickListener
            CopyLinkPopupWindow(requireActivity(), room.name, room.pwd.orEmpty(), View.OnClickListener {
                mainViewModel.shareRoomLinkOrWarn()
            }).also { popup = it }.showAtLocation(locationOf(anchor), TipPopupWindow.DIRECTION_DOWN)
        }
        // Passes the last cached signal, which is null before the first emission; later signals
        // reach the popup through the signal observer.
        ivSignal.setOnClickListener { anchor ->
            SignalQualityPopupWindow(requireActivity(), signal).also { popup = it }
                .showAtLocation(locationOf(anchor), TipPopupWindow.DIRECTION_DOWN)
        }
        root.findViewById<SeekBar>(R.id.sbVolume).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags are forwarded, so progress set from code never sends a volume
                // change.
                if (!fromUser) return
                mainViewModel.adjustRemoteAudioVolume(progress)
                mediaStatics.setVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun allocObserver() {
        // All observers use viewLifecycleOwner, so they detach with the view and are attached
        // again for the next one.
        mViewModel.room.observe(viewLifecycleOwner) { tvRoomName.text = it?.name }
        mViewModel.localUser.observe(viewLifecycleOwner) {
            localUser = it
            // A null user shows the mic muted and the camera closed, since both states must be
            // exactly true.
            micButton.mute = it?.audioState != true
            cameraButton.opened = it?.videoState == true
        }
        mViewModel.users.observe(viewLifecycleOwner) { renderUsers(it) }
        mViewModel.signal.observe(viewLifecycleOwner) {
            signal = it
            ivSignal.bizConnected = it.bizConnected
            ivSignal.setQuality(it.quality)
            (popup as? SignalQualityPopupWindow)?.setNetWorkSignal(it)
        }
        mViewModel.unreadMessage.observe(viewLifecycleOwner) {
            hasUnread = it
            // An open menu gets the badge now; hasUnread keeps it for menus opened later.
            roomMenu?.updateHasUnreadMessage(it)
        }
        mViewModel.notifications.observe(viewLifecycleOwner) { showNotices(it) }
        // A non-null start time becomes the single cloud-recording status row and null empties the
        // list; running the ticker then starts or stops the duration refresh.
        mViewModel.recordingSince.observe(viewLifecycleOwner) { since ->
            statusAdapter.statuses = listOfNotNull(since?.let { R.string.status_cloud_recording to it })
            statusTicker.run()
        }
        mViewModel.dumpingSince.observe(viewLifecycleOwner) { since ->
            dumpingSince = since
            dumpLayout.visibility = if (since != null) View.VISIBLE else View.GONE
            // run() clears any pending tick first, so repeated emissions never start a second
            // loop; with since null it stops.
            dumpTicker.run()
        }
        mViewModel.leaveEvent.observe(viewLifecycleOwner) {
            // Leaving pops back to the enter destination and keeps it on the stack.
            NavHostFragment.findNavController(this).popBackStack(R.id.enter, false)
        }
    }

    /** The major user fills the screen; everyone else with video on gets a tile along the top. */
    private fun renderUsers(users: List<ARoomUser>) {
        // The attendee count covers all users, whether or not their video is on.
        attendeeIcon.setAttendeesNumber(users.size)
        // Only stream ids with video on get a view; everything else is torn down below.
        val showing = users.filter { it.videoState }.map { it.streamId }.toSet()
        // Streams that stopped showing have rendering stopped before their view is detached and
        // forgotten.
        videoViews.keys.filter { it !in showing }.forEach { streamId ->
            mViewModel.stopRender(streamId)
            videoViews.remove(streamId)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        }
        val tileSize = DensityUtils.dp2px(90f)
        showing.forEach { streamId ->
            val view = videoViews.getOrPut(streamId) {
                (mViewModel.createTextureView(requireContext()) as TextureView).also {
                    // startRender runs once, when the view is made; later updates reuse the view
                    // and at most move it.
                    it.setOnClickListener { mViewModel.setMajorUser(streamId) }
                    mViewModel.startRender(streamId, it)
                }
            }
            // majorStreamId is read at render time. For example, if it moves from A to B, B's tile
            // moves into majorVideo and A's view goes back to the strip.
            val parent: ViewGroup = if (streamId == mViewModel.majorStreamId) majorVideo else remoteVideos
            // Only views in the wrong parent are moved, so an update leaves placed views alone. A
            // view moved back into the strip is appended at its end, so tile order follows when
            // views arrived.
            if (view.parent !== parent) {
                (view.parent as? ViewGroup)?.removeView(view)
                // The major view fills its frame; strip tiles are 90 dp wide and full height.
                parent.addView(view, if (parent === majorVideo) ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                else LinearLayout.LayoutParams(tileSize, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    /** The notices given in this meeting, each kept until closed. */
    private fun showNotices(notifications: List<MeetingNotification>) {
        // The whole list is rebuilt on each emission, so a notice stays only while the view model
        // still lists it.
        noticeList.removeAllViews()
        notifications.forEach { notification ->
            ItemNotificationPopAcBinding.inflate(layoutInflater, noticeList, true).apply {
                // The literal text wins, with the notice's string resource as fallback; if both
                // are missing the row is blank.
                tvMessage.text = notification.text ?: notification.notice?.stringsId?.let { getString(it) }
                ivClose.setOnClickListener { mViewModel.dismissNotification(notification) }
            }
        }
    }

    /** The room's ongoing states (string id, since when), each with how long it has lasted. */
    private val statusAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var statuses: List<Pair<Int, Long>> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = statuses.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ItemStatusPopBinding.inflate(layoutInflater, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (status, since) = statuses[position]
            ItemStatusPopBinding.bind(holder.itemView).apply {
                // Every row uses the recording icon, whatever its string.
                ivIcon.setImageResource(R.drawable.ic_audio_recording)
                tvStatus.setText(status)
                // Duration is whole seconds since the start; e.g. a start 65,000 ms ago gives 65,
                // shown as 01:05.
                tvDuration.text = DateUtils.formatElapsedTime((SystemClock.elapsedRealtime() - since) / 1000)
            }
        }
    }

    /** Refreshes the durations each second while a status shows. */
    private val statusTicker: Runnable = Runnable {
        // Removing any pending tick first keeps a single loop however often run() is called.
        statusList.removeCallbacks(statusTicker)
        // With no statuses the loop ends until the next recording emission calls run() again.
        if (statusAdapter.statuses.isEmpty()) return@Runnable
        statusAdapter.notifyDataSetChanged()
        statusList.postDelayed(statusTicker, 1000)
    }

    /** Shows the dump's seconds each second; at DUMP_SECONDS the dump ends. */
    private val dumpTicker: Runnable = Runnable {
        dumpLayout.removeCallbacks(dumpTicker)
        // A null start ends the loop; otherwise this is whole seconds elapsed, e.g. 59,500 ms
        // gives 59.
        val seconds = ((SystemClock.elapsedRealtime() - (dumpingSince ?: return@Runnable)) / 1000).toInt()
        dumpProgress.progressBar.progress = seconds
        dumpProgress.label.text = DateUtils.formatElapsedTime(seconds.toLong())
        // Ticks continue below DUMP_SECONDS; at 59 s one more tick is posted, which reads 60 and
        // calls stopDump.
        if (seconds < DUMP_SECONDS) dumpLayout.postDelayed(dumpTicker, 1000) else mViewModel.stopDump()
    }

    private fun onCameraClicked(anchor: View) {
        // A tap while my request to open the camera waits for the host takes it back (the mic does the same).
        if (localUser?.isVideoPending == true) {
            mainViewModel.revokeVideoRequest()
            return
        }
        // With video off a tap just opens it; only with video on does the popup offer closing or
        // switching the camera.
        if (localUser?.videoState != true) {
            mViewModel.setLocalVideo(true)
            return
        }
        MediaVideoPopupWindow(requireActivity(), View.OnClickListener {
            // Any click other than the close-video layout switches the camera.
            if (it.id == R.id.closeVideoLayout) mViewModel.setLocalVideo(false) else mViewModel.switchCamera()
        }).also { popup = it }.showAtLocation(locationOf(anchor), TipPopupWindow.DIRECTION_UP)
    }

    /** As in audio mode: leaving while the room records asks first, with the search link copied; the recording goes on. */
    private fun confirmLeaveWhileRecording() {
        // Prepared before the dialog shows, whichever button is chosen.
        RecordingUtils.prepare(HttpUrls.getRecordingSearchUrl())
        // Not cancelable, so the user must pick a button: cancel does nothing and confirm hangs
        // up.
        MaterialAlertDialogBuilder(requireContext(), R.style.CustomMaterialAlertDialog).setTitle(R.string.notice_keep_recording_title)
            .setMessage(R.string.notice_keep_recording_message).setCancelable(false)
            .setNegativeButton(R.string.notice_keep_recording_cancel, null)
            .setPositiveButton(R.string.notice_keep_recording_confirm) { _, _ -> mViewModel.hangUp() }.show()
    }

    private fun showRoomMenu(anchor: View) {
        val local = localUser
        // A fresh menu is built each time from the cached state.
        roomMenu = RoomMenuPopupWindow(requireContext(), isSharing, local?.isThirdPartyLoggedIn == true,
            local?.isCloudRecording == true, mViewModel.room.value?.isInternal == true, mViewModel.developerSettings,
            mViewModel.isVideoRating, hasUnread, 0, menuCallback).apply { showUpAnchorView(anchor) }
    }

    private val menuCallback = object : RoomMenuPopupWindow.MenuCallback {
        override fun onCloudRecordingChange(view: View, open: Boolean) = mViewModel.setCloudRecording(open)

        override fun onShareScreenStateChange(view: View, open: Boolean) {
            // Screen capture through MediaProjection needs API 21, so below that the toggle does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) screenShare.startScreenShare(open, true, true)
        }

        override fun onClickChat() = NavigationHelper.navigate(this@MeetingFragment, R.id.chat)

        override fun onVideoRatingClicked() = mViewModel.rateVideo()

        // Passes the user count, or null if the user list has not loaded.
        override fun onQualityReportClicked() = mainViewModel.collectQualityInfo(mViewModel.users.value?.size)
    }

    private val shareListener = object : ScreenShareListener {
        override fun onPermissionResult(watermark: Boolean) {
            // Sharing counts as started once permission comes back; the mark text comes from the
            // current local user.
            isSharing = true
            mViewModel.setScreenShare(true)
            screenShare.startSharing(ShareInfo(watermark, UserDisplayUtils.getMarkText(localUser)))
        }

        override fun onStatusChanged(status: Int) {
            Logger.i(TAG, "screen share status:$status")
        }

        // A stop asked for from the app tells the view model; onStopped only resets local state
        // and the menu's share item.
        override fun onStopRequested() {
            isSharing = false
            mViewModel.setScreenShare(false)
        }

        override fun onStopped() {
            isSharing = false
            roomMenu?.updateShareItem(false)
        }
    }

    /**
     * Returns a screen point centred on the view's bottom edge; e.g. a view at (100, 200) sized 40
     * x 20 gives (120, 220).
     */
    private fun locationOf(view: View) = IntArray(2).also {
        view.getLocationOnScreen(it)
        it[0] += view.width / 2
        it[1] += view.height
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is handed on with its request code, for the capture permission flow.
        screenShare.onActivityResult(requestCode, resultCode, data)
    }

    /** The user leaves the app (home key): the menus go, the meeting goes on. */
    fun onUserLeave() {
        // Both calls are null-safe, so this works before any menu or popup was shown.
        roomMenu?.dismiss()
        popup?.dismiss()
    }

    override fun onDestroyView() {
        // The tickers are posted on views that are about to go; removing them stops ticks against
        // a dead layout.
        statusList.removeCallbacks(statusTicker)
        dumpLayout.removeCallbacks(dumpTicker)
        // Every rendered stream is stopped and the map cleared, so the next view starts empty and
        // renderUsers makes fresh views.
        videoViews.keys.forEach { mViewModel.stopRender(it) }
        videoViews.clear()
        onUserLeave()
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "[UI][Meeting]"
        /**
         * Serves as both the progress bar's max and the point where the dump stops itself.
         */
        private const val DUMP_SECONDS = 60
    }
}
