/*
 * Serves as the single host around a navigation graph, turning events that MainViewModel publishes
 * into dialogs, navigation steps and calls back into the view model. allocObserver subscribes to
 * the view model's LiveData. Each observer either caches state in localUser and room, or calls a
 * private show or navigate method. That method builds a dialog, keeps it in a field where later
 * code needs it, and routes button clicks back to the view model. initialize registers the
 * fragment tracker, the keyboard listener, the app helper and two broadcast receivers, and
 * onDestroy releases them. onStart and onStop move the daemon service between foreground and
 * background. Picture-in-picture state decides whether a finished dump opens the bug report screen
 * at once or waits. Key presses go to a KeyEventHandler together with whether a room exists.
 */
package io.agora.avc.app.master

import android.content.Context
import android.content.DialogInterface
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

import com.agora.valoran.bean.IncomingData
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.agora.avc.R
import io.agora.avc.app.meeting.MeetingFragment
import io.agora.avc.app.web.WebUrlProvider
import io.agora.avc.bo.AppVersion
import io.agora.avc.bo.ConversationQuality
import io.agora.avc.bo.Issue
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.MosScore
import io.agora.avc.bo.Room
import io.agora.avc.bo.RoomMode
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.bugreport.DumpState
import io.agora.avc.di.pair.application.VideoScore
import io.agora.avc.di.session.ActivityNoticeExecutor
import io.agora.avc.di.session.NoticeEvent
import io.agora.avc.di.session.NoticeExecutor
import io.agora.avc.provider.AppHelper
import io.agora.avc.config2.AppSettings
import io.agora.avc.http.url.HttpUrls
import io.agora.avc.receiver.ScreenStatusReceiver
import io.agora.avc.receiver.VolumeBroadcastReceiver
import io.agora.avc.service.DaemonService
import io.agora.avc.utils.DeviceInfo
import io.agora.avc.utils.FragmentTracker
import io.agora.avc.utils.KeyboardUtils
import io.agora.avc.utils.RecordingUtils
import io.agora.avc.utils.SpanUtils
import io.agora.avc.utils.ToastUtils
import io.agora.avc.utils.StringUtils
import io.agora.avc.utils.JsonUtils
import io.agora.avc.utils.WindowUtils
import io.agora.avc.utils.PermissionRequest
import io.agora.avc.extensions.UserDisplayUtils
import io.agora.avc.widget.AppNoticeDialog
import io.agora.avc.widget.AppUpgradeDialog
import io.agora.avc.widget.PrivacyTermsDialog
import io.agora.avc.widget.QualityReportDialog
import io.agora.avc.widget.UploadingDialog
import io.agora.avc.widget.VideoRatingDialog
import io.agora.avc.widget.WeWorkLoginDialog
import io.agora.frame.base.BaseActivity
import io.agora.logger.Logger

import kotlin.reflect.KClass

/**
 * The first type argument types mViewModel as MainViewModel, and every view model call below goes
 * through that property.
 */
class AgoraActivity : BaseActivity<MainViewModel, ViewDataBinding>() {
    companion object {
        /**
         * Prefix passed to every Logger call in this activity, so its lines can be filtered
         * together.
         */
        private const val logTag = "[UI][Main]"
    }

    // Utils

    private val appHelper by lazy {
        // Built from the application context, not the activity. Its init and release are paired
        // with initialize and onDestroy through initAppHelper and destroyAppHelper.
        AppHelper(context.applicationContext)
    }
    /**
     * Lazy, so the receiver is created on first use in registerScreenStatusReceiver, and onDestroy
     * unregisters that same instance.
     */
    private val screenStatusReceiver by lazy {
        ScreenStatusReceiver()
    }
    private val volumeReceiver by lazy {
        // The listener is attached inside the lazy block, so the instance registered in initialize
        // already forwards every volume-change broadcast.
        VolumeBroadcastReceiver().apply {
            setOnVolumeChangedListener(VolumeChangeListener(activity = this@AgoraActivity))
        }
    }
    /**
     * initialize registers it recursively (the true argument), so it also sees fragments nested
     * inside the navigation host.
     */
    private val fragmentTracker by lazy {
        FragmentTracker()
    }
    private val keyEventHandler by lazy {
        // The handler gets the activity and a listener wrapping it. The leave-room observer calls
        // resetKeyState, onDestroy calls release, and the picture-in-picture callback passes it
        // the window mode.
        KeyEventHandler(this).apply {
            setListener(KeyEventHandlerListener(this@AgoraActivity))
        }
    }

    // State

    private var localUser: LocalUser? = null
    /**
     * The last room seen from either newRoom or roomInfo. It is read by stopDaemonWithRoom,
     * buildIssueStatusText, showRoomPermissionDialog and showShareLinkDialog. Null means no room,
     * which skips the background daemon call.
     */
    private var room: Room? = null

    /**
     * Set when a dump finishes during picture-in-picture mode. onPictureInPictureModeChanged
     * consumes it on the next mode change and clears it.
     */
    private var pendingBugReport: Boolean = false

    // Dialogs

    private val privacyTermsDialog by lazy {
        // Unlike the other dialogs, this one is created once and reused, so repeated
        // networkUnavailable events show the same instance. Confirm resumes through the view model
        // and cancel finishes the activity.
        PrivacyTermsDialog(context).apply {
            setPrivacyTermsDialogListener(PrivacyTermsListener(activity = this@AgoraActivity))
        }
    }
    /**
     * Each show method reassigns its field on every call. The field always holds the latest
     * instance, and that is the one that dismissDialogs, onUserLeaveHint and the is...Showing
     * queries act on.
     */
    private var videoRatingDialog: AlertDialog? = null
    private var upgradeDialog: AppUpgradeDialog? = null
    private var permissionDialog: AlertDialog? = null
    private var qualityReportDialog: QualityReportDialog? = null
    private var shareLinkDialog: AlertDialog? = null
    private var weWorkLoginDialog: AlertDialog? = null
    private var roomSwitchDialog: AlertDialog? = null
    /**
     * Shared by showUploadIssue and showUploadProgress. Whichever runs while no uploading dialog
     * is showing builds the dialog with its own listeners, and the other then reuses it.
     */
    private var uploadingDialog: UploadingDialog? = null

    // NavController
    private val navController: NavController
        get() = Navigation.findNavController(this, R.id.nav_fragment)

    /**
     * Takes the first child of the navigation host's child fragment manager as the current
     * screen's fragment. Returns null when the host is missing or has no children.
     */
    private fun getNavChildFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.nav_fragment)?.childFragmentManager?.fragments?.firstOrNull()
    }

    /**
     * Returns null when the navigation host is missing or no child fragment matches.
     */
    private fun findFragmentByClass(fragmentClass: KClass<*>): Fragment? {
        val fragments = supportFragmentManager.findFragmentById(R.id.nav_fragment)?.childFragmentManager?.fragments ?: return null
        // Only an exact class match counts. Subclasses of fragmentClass are not found.
        return fragments.find { fragment -> fragment::class == fragmentClass }
    }

    // LiveData Observer

    override fun allocObserver() {
        // Registration happens only when mViewModel is non-null. Every observer is bound to this
        // activity's lifecycle, so events stop when the activity is destroyed.
        mViewModel?.run {
            appVersion.observe(this@AgoraActivity) { appVersion ->
                showAppUpgradeDialog(appVersion)
            }
            apkPath.observe(this@AgoraActivity) { apkPath ->
                installUpgradeApk(apkPath)
            }
            newRoom.observe(this@AgoraActivity) { newRoom ->
                onRoomChanged(newRoom)
            }
            // Only caches the user. The value is read later, when a room change dialog is built.
            getLocalUserLiveData().observe(this@AgoraActivity) { local ->
                this@AgoraActivity.localUser = local
            }
            // Key state is reset on every leave event, but popToEnter navigates only when leave is
            // true.
            leaveRoomEvent.observe(this@AgoraActivity) { leave ->
                keyEventHandler.resetKeyState()
                popToEnter(leave)
            }
            loginRequestRoom.observe(this@AgoraActivity) { lrRoom ->
                showRoomPermissionDialog(lrRoom)
            }
            // Only true opens the bottom sheet destination. False is ignored here.
            panelEvent.observe(this@AgoraActivity) { open -> if (open) navController.navigate(R.id.bottomSheet) }
            videoScore.observe(this@AgoraActivity) { videoScore ->
                showVideoRatingDialog(videoScore)
            }
            // Toast events share noticeEventObserver, which passes only non-null events to
            // noticeExecutor.
            toastEvent.observe(this@AgoraActivity, noticeEventObserver)
            dialogEvent.observe(this@AgoraActivity) { dialogEvent ->
                val noticeEvent = dialogEvent ?: return@observe
                // Events without a string resource id are dropped. Otherwise obj is passed as the
                // single format argument of that string.
                if (noticeEvent.code.stringsId == null) {
                    return@observe
                }
                onStringNotice(noticeEvent.code.stringsId, noticeEvent.obj)
            }
            roomUsers.observe(this@AgoraActivity) { users ->
                showStreamChooser(users)
            }
            permissionMessage.observe(this@AgoraActivity) { message ->
                showPermissionRequest(message)
            }
            conversationQuality.observe(this@AgoraActivity) { conversationQuality ->
                showQualityReport(conversationQuality)
            }
            // Playback muting follows audioMuted. showQualityReport asks the view model to mute on
            // show and to unmute on dismiss.
            audioMuted.observe(this@AgoraActivity) { muted ->
                mViewModel?.mutePlayback(muted)
            }
            internalRoomWarning.observe(this@AgoraActivity) {
                showShareLinkDialog()
            }
            dumpStatus.observe(this@AgoraActivity) { status ->
                // Status 3 opens the bug report screen, delayed while in picture-in-picture mode
                if (status == DumpState.FINISHED) {
                    // On API 24 and above in picture-in-picture mode, navigation is deferred
                    // through pendingBugReport. Any status other than DumpState.FINISHED is
                    // ignored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode) {
                        Logger.i(logTag, "currently in pip mode, delayed wake up bugreport")
                        pendingBugReport = true
                        return@observe
                    }
                    navigateToBugReport()
                }
            }
            bugReport.observe(this@AgoraActivity) { bugReport ->
                showUploadIssue(bugReport)
            }
            roomInfo.observe(this@AgoraActivity) { roomInfo ->
                this@AgoraActivity.room = roomInfo
            }
            // A successful login returns to the enter screen. A false value is ignored.
            weworkLogin.observe(this@AgoraActivity) { succeed ->
                if (succeed) {
                    popToEnter(true)
                }
            }
            linkEnterRoom.observe(this@AgoraActivity) { room ->
                showJoinRoomInvite(room)
            }
            mosScore.observe(this@AgoraActivity) { mosScore ->
                navigateToAudioRating(mosScore)
            }
            audioRatingStatus.observe(this@AgoraActivity) { status ->
                showUploadProgress(status)
            }
            toastMessage.observe(this@AgoraActivity) { message ->
                showNoticeDialog(message)
            }
            networkUnavailable.observe(this@AgoraActivity) { cancelable ->
                showPrivacyTerms(cancelable)
            }
            incomingCall.observe(this@AgoraActivity) { data ->
                navigateToIncoming(data)
            }
            // Progress only reaches the most recent upgrade dialog. If none has been shown yet,
            // the value is dropped.
            downloadProgress.observe(this@AgoraActivity) { progress ->
                upgradeDialog?.setProgress(progress)
            }
        }
    }

    // Forwards notice events to the notice executor
    private val noticeEventObserver = Observer<NoticeEvent?> { it?.let(noticeExecutor::execute) }
    /**
     * Assigned in onCreate. Because this is lateinit, reading it before that assignment throws,
     * and noticeEventObserver reads it for each toast event.
     */
    lateinit var noticeExecutor: NoticeExecutor

    /**
     * Null when the graph has no current destination. Compared with R.id.meeting, R.id.audio,
     * R.id.bugReport and R.id.incoming to choose navigation steps.
     */
    val currentDestinationId: Int?
        get() = navController.currentDestination?.id

    /**
     * These queries only report state. Each one is false when its dialog was never created.
     */
    fun isUploadingDialogShowing(): Boolean = uploadingDialog?.isShowing == true

    fun isRoomSwitchDialogShowing(): Boolean = roomSwitchDialog?.isShowing == true

    fun isPermissionDialogShowing(): Boolean = permissionDialog?.isShowing == true

    fun isShareLinkDialogShowing(): Boolean = shareLinkDialog?.isShowing == true

    // Initialize

    override fun getLayoutId(): Int = R.layout.activity_agora

    /**
     * onDestroy undoes these registrations. The view model is initialized before it receives the
     * launch intent. handleMeetingEventIntent runs only for intents that arrive later through
     * onNewIntent.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentTracker, true)
        KeyboardUtils.registerSoftInputChangedListener(window) { onKeyboardHeightChanged(it) }
        initAppHelper()
        registerScreenStatusReceiver()
        // Listens for the volume-change broadcast action. VolumeChangeListener forwards each
        // received intent.
        registerReceiver(volumeReceiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))

        mViewModel?.initialize()
        mViewModel?.onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The meeting event is handled before the view model sees the intent, so the audio screen
        // is popped before the video request is made.
        handleMeetingEventIntent(intent)
        mViewModel?.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme only affects views inflated after it, so the theme is applied before
        // super.onCreate inflates the layout. publish = false keeps this call from posting to the
        // view model.
        changeRoomMode(AppSettings.roomMode, publish = false)

        super.onCreate(savedInstanceState)
        WindowUtils.applyWindowStyle(this)
        // Created right after super.onCreate and WindowUtils.applyWindowStyle. Toast events
        // observed through noticeEventObserver depend on it.
        noticeExecutor = ActivityNoticeExecutor(this)
        ToastUtils.getDefault().init()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the status bar. Any other orientation value, including undefined, shows
        // it.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowUtils.setStatusBarVisible(this, false)
        } else {
            WindowUtils.setStatusBarVisible(this, true)
        }
    }

    /**
     * All cleanup runs before super.onDestroy. dismissDialogs covers five of the dialog fields,
     * and the receivers are unregistered by the same instances that initialize registered.
     */
    override fun onDestroy() {
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentTracker)
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        destroyAppHelper()
        unregisterScreenStatusReceiver()
        dismissDialogs()
        keyEventHandler.release()
        unregisterReceiver(volumeReceiver)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        mViewModel?.onAppStarted()
        // The daemon moves to the foreground on every start. onStop moves it to the background
        // only when a room is cached.
        startDaemon()
    }

    override fun onResume() {
        super.onResume()
        // Called with true on every resume.
        mViewModel?.updateAudioRoute(true)
    }

    override fun onStop() {
        super.onStop()
        mViewModel?.onAppStopped()
        stopDaemonWithRoom()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Only on the meeting destination: the quality and upload dialogs are closed, the meeting
        // fragment is notified, and picture-in-picture may be entered.
        if (currentDestinationId == R.id.meeting) {
            qualityReportDialog?.dismiss()
            uploadingDialog?.dismiss()
            (getNavChildFragment() as? MeetingFragment?)?.onUserLeave()
            // Both the app setting and device support must hold. Otherwise the activity just goes
            // to the background as usual.
            if (AppSettings.isPictureInPictureEnabled && DeviceInfo.isPictureInPictureSupported()) enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    /**
     * Holds the activity for as long as the dialog keeps the listener. Confirm asks the view model
     * to resume, and cancel closes the activity.
     */
    private class PrivacyTermsListener(val activity: AgoraActivity) : PrivacyTermsDialog.OnPrivacyTermsDialogListener {
        override fun onConfirmClick() {
            activity.mViewModel?.handleResume()
        }

        override fun onCancelClick() {
            activity.finish()
        }
    }

    /**
     * Implements a plain function type so it can serve as the receiver's callback. Each intent
     * goes to the view model first, then to the key handler along with whether a room exists.
     */
    private class VolumeChangeListener(private val activity: AgoraActivity) : (Intent?) -> Unit {
        override fun invoke(intent: Intent?) {
            activity.mViewModel.setIntentEvent(intent)
            activity.keyEventHandler.handleVolumeChanged(activity.mViewModel.hasRoom(), intent)
        }
    }

    // Methods ------------------------------------------------------------------------------------

    /** Applies the theme for the given room mode and optionally publishes the mode. */
    fun changeRoomMode(roomMode: Int, publish: Boolean = true) {
        Logger.i(logTag, "change room mode:$roomMode")
        // One mode value maps to MyTheme_Private. Every other value, including values the enum
        // does not define, falls back to MyTheme_DayNight.
        val themeId = if (roomMode == RoomMode.AGORA.value) R.style.MyTheme_Private else R.style.MyTheme_DayNight
        setTheme(themeId)
        // publish is false when called from onCreate. Other callers post the mode on
        // themeChangeEvent. postValue delivers it later on the main thread, not inside this call.
        if (publish) {
            mViewModel?.themeChangeEvent?.postValue(roomMode)
        }
    }

    private fun installUpgradeApk(apkPath: String?) {
        mViewModel?.installApk(apkPath)
    }

    private fun handleMeetingEventIntent(intent: Intent?) {
        // Only the video meeting event action is handled. Any other action, or a null intent, does
        // nothing.
        when (intent?.action) {
            "io.agora.avc.MEETING_EVENT_VIDEO" -> {
                popAudioToMeeting()
                mViewModel?.requestVideoOn()
            }
        }
    }

    private fun showVideoRatingDialog(videoScore: VideoScore) {
        // Each call builds a new dialog and overwrites the field. A click dismisses the most
        // recent one before the score is submitted.
        videoRatingDialog = VideoRatingDialog(this, videoScore = videoScore).setOnRatingClickListener(
            object : VideoRatingDialog.OnRatingClickListener {
                override fun onRatingClick(videoScore: VideoScore) {
                    videoRatingDialog?.dismiss()
                    mViewModel?.submitVideoScore(videoScore)
                }
            }).show()
    }

    private fun initAppHelper() {
        appHelper.init()
    }

    private fun destroyAppHelper() {
        appHelper.release()
    }

    private fun registerScreenStatusReceiver() {
        // The keyGuard flag from each screen on or off broadcast is passed straight to
        // setLocalVideoState.
        screenStatusReceiver.setScreenStatusListener(object : ScreenStatusReceiver.ScreenStatusListener {
            override fun onScreenStatusChanged(keyGuard: Boolean) {
                mViewModel?.setLocalVideoState(keyGuard)
            }
        })
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        registerReceiver(screenStatusReceiver, filter)
    }

    private fun unregisterScreenStatusReceiver() {
        unregisterReceiver(screenStatusReceiver)
    }

    private fun dismissDialogs() {
        // Each dialog is dismissed only if it is showing. Null fields are skipped.
        videoRatingDialog?.takeIf { it.isShowing }?.dismiss()
        permissionDialog?.takeIf { it.isShowing }?.dismiss()
        weWorkLoginDialog?.takeIf { it.isShowing }?.dismiss()
        roomSwitchDialog?.takeIf { it.isShowing }?.dismiss()
        uploadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun startDaemon() {
        DaemonService.onForeground(this)
    }

    private fun stopDaemonWithRoom() {
        // Returns early when no room is cached, so onBackground never receives null.
        DaemonService.onBackground(this, room ?: return)
    }

    private fun showAppUpgradeDialog(appVersion: AppVersion?) {
        // Stored in upgradeDialog so that downloadProgress can update it. The dismiss callback
        // shows the given notice in a separate notice dialog.
        upgradeDialog = AppUpgradeDialog(context, appVersion).setUpgradeCallback(object : AppUpgradeDialog.UpgradeCallback {
            override fun onUpgradeDismiss(notice: String) {
                showNoticeDialog(notice)
            }

            override fun onUpgradeClick(appVersion: AppVersion?) {
                mViewModel?.handleAppVersion(appVersion)
            }
        })
        upgradeDialog?.showDialog()
    }

    private fun showNoticeDialog(notice: String?) {
        AppNoticeDialog(context, notice).show()
    }

    /**
     * Pops back to the enter screen.
     */
    private fun popToEnter(leave: Boolean) {
        if (leave) {
            // inclusive = false keeps the enter screen on the stack. A false argument does
            // nothing. On a first run Welcome stands where Enter would: Enter takes its place at
            // once, so that its observers hear what follows.
            if (runCatching { navController.getBackStackEntry(R.id.enter) }.isFailure) {
                navController.navigate(R.id.enter, null, NavOptions.Builder().setPopUpTo(R.id.nav_main_graph, true).build())
                // Running pending transactions right away creates the Enter fragment now instead
                // of on a later frame, so the popBackStack below finds it on the stack.
                supportFragmentManager.findFragmentById(R.id.nav_fragment)?.childFragmentManager?.executePendingTransactions()
            }
            // With inclusive false, every entry above Enter is removed and Enter stays on top.
            navController.popBackStack(R.id.enter, false)
        }
    }

    private fun navigateToBugReport() {
        // Keeps a second bug report screen from stacking on top of a current one.
        if (currentDestinationId != R.id.bugReport) {
            navController.navigate(R.id.action_global_bug_report)
        }
    }

    private fun popAudioToMeeting() {
        // Only the audio destination is popped back to meeting. From any other screen nothing
        // changes before the video request.
        if (currentDestinationId == R.id.audio) {
            navController.popBackStack(R.id.meeting, false)
        }
    }

    private fun showStreamChooser(remoteUsers: java.util.ArrayList<ARoomUser>) {
        // Each item is the display name followed by the stream id in parentheses. For example, a
        // user displayed as Host with stream id 42 gives Host(42). Item positions match
        // remoteUsers.
        val items = remoteUsers.map { "${UserDisplayUtils.getDisplayName(it)}(${it.streamId})" }.toTypedArray()
        // idx starts at 0, which pre-selects the first item, and each selection updates it.
        // Confirm rates the stream at idx.
        var idx = 0
        MaterialAlertDialogBuilder(context, R.style.CustomMaterialAlertDialog).setTitle(R.string.video_rating_choose_title)
            .setPositiveButton(R.string.confirm) { dlg, which -> mViewModel?.rateVideo(remoteUsers[idx].streamId) }.setNegativeButton(R.string.cancel, null)
            .setSingleChoiceItems(items, idx) { dialog, which -> idx = which }.show()
    }

    private fun showUploadIssue(issue: Issue) {
        // A new dialog is built only when none is showing. Otherwise the one already showing is
        // updated in place, even if showUploadProgress built it with other listeners.
        if (uploadingDialog?.isShowing != true) {
            uploadingDialog = UploadingDialog.Builder().apply {
                setContext(this@AgoraActivity.context)
                setCheckAgain(true)
                setCancelClickListener(object : UploadingDialog.OnCancelClickListener {
                    override fun onCancelClick() {
                        mViewModel?.cancelBugReport()
                    }
                })
                setRetryClickListener(object : UploadingDialog.OnRetryClickListener {
                    override fun onRetryClick() {
                        // Retry is signalled by posting true on uploadRetryEvent instead of
                        // calling the view model directly.
                        mViewModel.uploadRetryEvent.postValue(true)
                    }
                })
            }.build()
        }
        uploadingDialog?.show(issue.status, buildIssueStatusText(context, issue = issue))
    }

    private fun showUploadProgress(status: Int) {
        // This builder skips setCheckAgain. Cancel starts call rating and retry posts true on
        // localVideoState.
        if (uploadingDialog?.isShowing != true) {
            uploadingDialog = UploadingDialog.Builder().apply {
                setContext(this@AgoraActivity.context)
                setCancelClickListener(object : UploadingDialog.OnCancelClickListener {
                    override fun onCancelClick() {
                        mViewModel?.startCallRating()
                    }
                })
                setRetryClickListener(object : UploadingDialog.OnRetryClickListener {
                    override fun onRetryClick() {
                        mViewModel.localVideoState.postValue(true)
                    }
                })
            }.build()
        }
        uploadingDialog?.show(status)
    }

    /**
     * Status 1 gives a wait message. Status 3 gives an error naming the room, with the issue path
     * added when the path is not empty. Status 4 gives the issue id in color, then a success line.
     * Any other status returns null.
     */
    private fun buildIssueStatusText(context: Context, issue: Issue): CharSequence? {
        var content: CharSequence? = null
        // 1: uploading, 3: upload failed, 4: uploaded
        when (issue.status) {
            1 -> {
                content = context.getString(R.string.dump_uploading_wait)
            }
            3 -> {
                content = if (!StringUtils.isEmpty(issue.path)) {
                    // The room name falls back to an empty string here, while the branch below
                    // passes room?.name as it is.
                    context.getString(R.string.upload_status_error_with_content, room?.name ?: "", issue.path)
                } else {
                    context.getString(R.string.upload_status_error_content, room?.name)
                }
            }
            4 -> {
                // The issue id is appended on its own so that it can carry the red_400_3 color,
                // and a newline separates it from the success line.
                content = SpanUtils()
                    .append(context.getString(R.string.upload_status_success_order))
                    .append("${issue.issueId}").setForegroundColor(ContextCompat.getColor(context, R.color.red_400_3))
                    .append("\n")
                    .append(context.getString(R.string.dump_uploaded_success)).create()
            }
            else -> {}
        }
        return content
    }

    private fun showPermissionRequest(message: String?) {
        // The message fills the permission content string. The settings button opens the app
        // settings, and the dialog is kept so isPermissionDialogShowing can query it.
        permissionDialog = MaterialAlertDialogBuilder(context, R.style.CustomMaterialAlertDialog)
            .setTitle(R.string.permission_request_title).setMessage(getString(R.string.permission_request_content, message))
            .setPositiveButton(R.string.setting) { dlg, which -> PermissionRequest.openAppSettings() }
            .setNegativeButton(R.string.cancel, null).show()
    }

    private fun showWeWorkLoginDialog(type: Int) {
        // The installed flag comes from isSignedIn and is false when there is no view model. Each
        // menu choice dismisses the dialog first, then navigates. The QR route receives type under
        // type_company.
        weWorkLoginDialog = WeWorkLoginDialog(this, type = type).setWWAppInstalled(mViewModel?.isSignedIn() ?: false)
            .setOnMenuClickListener(object : WeWorkLoginDialog.OnMenuClickListener {
                override fun loginWithPassword(type: Int) {
                    weWorkLoginDialog?.dismiss()
                    navController.navigate(R.id.action_global_we_work_selection)
                }

                override fun loginWithQr(type: Int) {
                    weWorkLoginDialog?.dismiss()
                    navController.navigate(R.id.action_global_wework_web, bundleOf("type_company" to type))
                }

                override fun loginWithEmail() {
                    weWorkLoginDialog?.dismiss()
                    navController.navigate(R.id.action_global_web, bundleOf("key_url" to WebUrlProvider.getEmailLoginUrl()))
                }

                override fun cancel() {
                    weWorkLoginDialog?.dismiss()
                }
            }).show()
    }

    private fun showPrivacyTerms(cancelable: Boolean) {
        // Shows the shared lazy dialog and passes cancelable through to it.
        privacyTermsDialog.show(cancelable)
    }

    private fun onKeyboardHeightChanged(height: Int) {
        // Forwards each height that the soft-input listener from initialize reports.
        mViewModel?.setKeyboardHeight(height)
    }

    private fun onRoomChanged(room: Room?) {
        // The room is cached before the checks, so a null or unnamed room still replaces the
        // stored one. Only a named room shows the switch dialog.
        this.room = room
        if (room == null || room.name == null) {
            return
        }
        // True only when the cached local user is an ARoomUser with isCloudRecording set. A null
        // user counts as false.
        val isAgoraCloudRecording = localUser is ARoomUser && (localUser as ARoomUser).isCloudRecording
        val dialogMessage: String
        // There are four messages: internal or public room, each with or without cloud recording.
        // The recording variants first copy the recording search URL, before the dialog appears.
        if (room.isInternal) {
            dialogMessage = if (isAgoraCloudRecording) {
                RecordingUtils.copyLink(HttpUrls.getRecordingSearchUrl())
                getString(R.string.cloud_recording_leave_join_agora, room.name)
            } else {
                getString(R.string.room_leave_join_agora, room.name)
            }
        } else {
            dialogMessage = if (isAgoraCloudRecording) {
                RecordingUtils.copyLink(HttpUrls.getRecordingSearchUrl())
                getString(R.string.cloud_recording_leave_join_public, room.name)
            } else {
                getString(R.string.room_leave_join_public, room.name)
            }
        }
        MaterialAlertDialogBuilder(this, R.style.CustomMaterialAlertDialog).setTitle(R.string.notice_change_room_title)
            .setMessage(dialogMessage).setNegativeButton(R.string.notice_change_room_cancel) { dialog: DialogInterface?, which: Int ->
                Logger.i(logTag, "My cancel switch room " + room.name)
            }
            .setPositiveButton(R.string.notice_change_room_confirm) { dialog: DialogInterface?, which: Int ->
                Logger.i(logTag, "My switch room to " + room.name)
                // Only confirmation switches rooms. Cancel just logs.
                mViewModel?.updateRoom(room)
            }.create().show()
    }

    private fun showQualityReport(conversationQuality: ConversationQuality?) {
        // Null qualities are ignored. The show and dismiss listeners below mute playback while the
        // dialog is up and unmute it afterward.
        if (conversationQuality == null) {
            return
        }
        qualityReportDialog = QualityReportDialog(context)
        qualityReportDialog?.setOnSubmitClickListener(object : QualityReportDialog.OnSubmitClickListener {
            override fun onSubmitClick(conversationQuality: ConversationQuality) {
                mViewModel?.uploadQuality(conversationQuality)
            }
        })
        qualityReportDialog?.setOnDismissListener { mViewModel?.setAudioMuted(false) }
        qualityReportDialog?.setOnShowListener { mViewModel?.setAudioMuted(true) }
        qualityReportDialog?.setConversationQuality(conversationQuality)
        qualityReportDialog?.show()
    }

    private fun showRoomPermissionDialog(toRoom: Room?) {
        MaterialAlertDialogBuilder(this, R.style.CustomMaterialAlertDialog).setTitle(R.string.notice_change_room_permission_title)
            .setMessage(getString(R.string.notice_change_room_permission_message))
            .setNegativeButton(R.string.notice_change_room_permission_cancel) { dialog: DialogInterface?, which: Int ->
            }.setPositiveButton(R.string.notice_change_room_permission_confirm) { dialog: DialogInterface?, which: Int ->
                if (room != null) {
                    mViewModel?.startCallRating()
                    mViewModel?.endCall()
                }
                showWeWorkLoginDialog(1)
            }.create().show()
    }

    private fun showShareLinkDialog() {
        // Needs both a cached room and a room name, although the message itself does not include
        // the name.
        if (room == null || room?.name == null) {
            return
        }
        shareLinkDialog = MaterialAlertDialogBuilder(context, R.style.CustomMaterialAlertDialog)
            .setTitle(R.string.notice_share_link_title).setCancelable(true).setMessage(getString(R.string.notice_share_link_message))
            .setNegativeButton(R.string.notice_share_link_cancel, null)
            .setPositiveButton(R.string.notice_share_link_confirm) { dialog, which -> mViewModel?.shareRoomLink() }.show()
    }

    private fun showJoinRoomInvite(targetRoom: Room) {
        // If either the room name or the context is missing, no dialog appears.
        if (targetRoom.name != null && context != null) {
            var label: String
            if (targetRoom.isInternal) {
                label = getString(R.string.join_room_invite_agora, targetRoom.name)
            } else {
                label = getString(R.string.join_room_invite_public, targetRoom.name)
            }
            MaterialAlertDialogBuilder(this, R.style.CustomMaterialAlertDialog).setMessage(label)
                .setNegativeButton(R.string.cancel_button) { dialog: DialogInterface?, which: Int ->
                    Logger.i(logTag, "my cancel enter room:" + targetRoom.name)
                }
                .setPositiveButton(R.string.ok_button) { dialog: DialogInterface?, which: Int ->
                    popToEnter(true)
                    // The room is selected after popToEnter has already brought the enter screen
                    // to the top.
                    mViewModel?.setSelectedRoom(targetRoom)
                }.create().show()
        }
    }

    private fun onStringNotice(stringId: Int?, data: Any?) {
        // A null id shows nothing. Otherwise data is passed as the single format argument.
        if (stringId == null) {
            return
        }
        showNoticeDialog(getString(stringId, data))
    }

    private fun navigateToIncoming(data: IncomingData?) {
        val destId = currentDestinationId
        // Null data ends the incoming state: the incoming screen is popped if it is current,
        // otherwise nothing happens.
        if (data == null) {
            if (destId == R.id.incoming) {
                navController.popBackStack()
            }
            return
        }
        if (destId == R.id.incoming) {
            // 正在来电界面
            return
        }
        // Over Welcome (a first run) Enter, which joins an answered call's room, is brought up first.
        popToEnter(destId == R.id.welcome)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 退出PIP，redirect到Incoming
            if (isInPictureInPictureMode) {
                // Brings the activity to the front and reports that picture-in-picture has ended,
                // before the navigation below.
                restartInPictureInPicture()
            }
        }
        // The call data travels as JSON under the key data. navigateToAudioRating uses the same
        // key for the MOS score.
        navController.navigate(R.id.action_global_incoming, bundleOf().apply {
            putString("data", JsonUtils.toJson(data))
        })
    }

    private fun navigateToAudioRating(mosScore: MosScore?) {
        navController.navigate(R.id.action_global_audio_rating, bundleOf().apply {
            putString("data", JsonUtils.toJson(mosScore))
        })
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The pending report opens on any mode change, whether entering or leaving
        // picture-in-picture, and the flag is then cleared.
        if (pendingBugReport) {
            navigateToBugReport()
            pendingBugReport = false
        }
        keyEventHandler.setPipMode(isInPictureInPictureMode) // 记录当前窗口模式
    }

    /**
     * REORDER_TO_FRONT brings the running instance forward instead of stacking a new one. The mode
     * is then reported as not picture-in-picture.
     */
    fun restartInPictureInPicture() {
        Intent(this, AgoraActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(this)
        }
        onPictureInPictureModeChanged(false)
    }

    // Key Events ---------------------------------------------------------------------------------

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed and sent to onBackPressed, so the key handler never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        // Other keys go to the handler first, together with whether a room exists. Keys it does
        // not handle fall back to the default behaviour.
        if (keyEventHandler.handleKeyDown(mViewModel.hasRoom(), keyCode)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Mirrors onKeyDown, except that back has no special case here.
        if (keyEventHandler.handleKeyUp(mViewModel.hasRoom(), keyCode)) {
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

}
