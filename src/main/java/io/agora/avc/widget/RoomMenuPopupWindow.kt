/*
 * Shows a room menu popup with toggles for screen sharing and cloud recording, a chat entry with
 * an unread dot, and developer-only video rating and quality report entries. Construction inflates
 * the binding, sets it as the content view, syncs each row from the constructor flags, wires the
 * clicks and applies size and focus. Every row click reports to MenuCallback and then dismisses
 * the popup; the two toggle rows flip their stored flag first and pass the new value. Callers push
 * later state through the update methods. The window always registers itself as its dismiss
 * listener and forwards dismissal to a listener the caller supplies.
 */
package io.agora.avc.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import io.agora.avc.R
import io.agora.avc.app.developer.DeveloperSettings
import io.agora.avc.databinding.LayoutRoomMenuBinding
import io.agora.avc.utils.DensityUtils
import io.agora.avc.utils.ScreenUtils
import io.agora.avc.utils.ToastUtils
import io.agora.logger.Logger

class RoomMenuPopupWindow(
    private val ctx: Context,
    private var isSharingScreen: Boolean,
    private var isThirdPartyLoggedIn: Boolean,
    private var isCloudRecording: Boolean,
    private val isAgoraRoom: Boolean,
    private val developerOptions: DeveloperSettings?,
    private var isVideoRating: Boolean,
    private var hasUnreadMessage: Boolean,
    private var videoRateTime: Int,
    private val callback: MenuCallback
) : PopupWindow(), PopupWindow.OnDismissListener {

    companion object {
        const val TAG = "[UI][RoomMenuPop]"
    }

    private val binding: LayoutRoomMenuBinding by lazy {
        LayoutRoomMenuBinding.inflate(LayoutInflater.from(ctx), null, false)
    }

    private var dismissListener: OnDismissListener? = null

    init {
        initView()
    }

    private val rootView: View get() = binding.root

    private fun initView() {
        contentView = rootView

        updateShareItem()
        updateCloudRecord()
        initDeveloperItem()
        initChatItem()
        initVideoRateItem()
        initClickListener()
        initPopupStyle()
    }

    private fun initVideoRateItem() {
        updateVideoRateTime(videoRateTime)
    }

    private fun initChatItem() {
        updateHasUnreadMessage(hasUnreadMessage)
    }

    /** Prepare developer feature.*/
    private fun initDeveloperItem() {
        binding.qualityReportLayout.visibility =
            if (developerOptions?.isQualityReportEnabled == true) View.VISIBLE else View.GONE
        binding.videoRatingLayout.visibility =
            if (developerOptions?.isVideoRatingEnabled == true) View.VISIBLE else View.GONE
        binding.videoRatingButton.opened = isVideoRating
    }

    private fun initClickListener() {
        binding.shareScreenLayout.setOnClickListener {
            // Screen sharing needs API 21 or higher. On older devices a toast is shown, the flag
            // stays as it was, and the popup still dismisses.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                isSharingScreen = !isSharingScreen
                getCallback().onShareScreenStateChange(binding.shareScreenLayout, isSharingScreen)
            } else {
                ToastUtils.show(R.string.screen_share_not_support)
            }
            dismiss()
        }

        binding.cloudRecordLayout.setOnClickListener {
            // The flag is flipped before the callback, so the callback receives the requested
            // state, not the previous one.
            isCloudRecording = !isCloudRecording
            getCallback().onCloudRecordingChange(it, isCloudRecording)
            dismiss()
        }

        binding.chatLayout.setOnClickListener {
            getCallback().onClickChat()

            dismiss()
        }

        binding.videoRatingLayout.setOnClickListener {
            getCallback().onVideoRatingClicked()
            dismiss()
        }

        binding.qualityReportLayout.setOnClickListener {
            getCallback().onQualityReportClicked()
            dismiss()
        }
    }

    private fun initPopupStyle() {
        setBackgroundDrawable(ColorDrawable())
        // The width is 61% of the screen width, truncated: a 1080 px screen gives 658 px.
        width = (ScreenUtils.screenWidth() * 0.61f).toInt()
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // A focusable popup takes input focus, so the back key dismisses it.
        isFocusable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = ctx.resources.getDimension(R.dimen.shadow_height)
        }

    }

    fun getCallback(): MenuCallback {
        return callback
    }

    fun updateVideoRateTime(videoRateTime: Int) {
        // A positive count is appended in parentheses, so 5 gives the label followed by "(5)".
        // Zero or a negative count shows the bare label.
        if (videoRateTime > 0) {
            binding.videoRatingText.text = ctx.getString(R.string.test_video_rate) + "($videoRateTime)"
        } else {
            videoRateReset()
        }

    }

    fun videoRateReset() {
        binding.videoRatingText.text = ctx.getString(R.string.test_video_rate)
    }

    /**
     * Omitted arguments fall back to the stored fields. Arguments only change the views; the
     * fields keep their old values.
     */
    fun updateCloudRecord(

        isThirdPartyLoggedIn: Boolean = this.isThirdPartyLoggedIn,
        isCloudRecording: Boolean = this.isCloudRecording,
        isAgoraRoom: Boolean = this.isAgoraRoom

    ) {
        // The recording row shows only when the room is an Agora room and the third-party login is
        // active.
        binding.cloudRecordLayout.visibility = if (isAgoraRoom && isThirdPartyLoggedIn) View.VISIBLE else View.GONE
        binding.cloudRecordButton.opened = isCloudRecording

    }

    fun updateShareItem(isSharingScreen: Boolean = this.isSharingScreen) {
        // Acting only when the value differs keeps repeated calls from logging again or restarting
        // the animator.
        if (binding.screenShareButton.opened != isSharingScreen) {
            Logger.i(TAG, "setup menu popupWindow, isScreenSharing:${isSharingScreen}")
            binding.screenShareButton.opened = isSharingScreen
            if (isSharingScreen) binding.screenShareButton.startAnimator()
            else binding.screenShareButton.stopAnimator()
        }
    }

    fun updateHasUnreadMessage(hasUnreadMessage: Boolean) {
        binding.chatDot.visibility = if (hasUnreadMessage) View.VISIBLE else View.GONE
    }

    fun showUpAnchorView(anchorView: View) {
        // The enter and exit animation follows the layout direction from the is_right_to_left
        // resource.
        animationStyle = if (!ctx.resources.getBoolean(R.bool.is_right_to_left)) {
            R.style.menu_pop_animation_bottom_right
        } else {
            R.style.menu_pop_animation_bottom_left
        }

        // The x offset is 36% of the screen height, not the width: a height of 2000 px gives 720
        // px. With BOTTOM gravity the y offset lifts the popup by the anchor's height minus 16 dp.
        showAtLocation(
            anchorView,
            Gravity.BOTTOM or Gravity.START,
            (ScreenUtils.screenHeight() * 0.36f).toInt(),
            anchorView.height - DensityUtils.dp2px(16f)
        )

        setOnDismissListener(this)
    }

    interface MenuCallback {
        fun onCloudRecordingChange(view: View, open: Boolean)
        fun onShareScreenStateChange(view: View, open: Boolean)
        fun onClickChat()
        fun onVideoRatingClicked()
        fun onQualityReportClicked()
    }

    /**
     * Called for every dismissal, because the override below keeps this object as the real
     * listener.
     */
    override fun onDismiss() {
        dismissListener?.onDismiss()
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        super.setOnDismissListener(this)
        // Storing this object as the forwarded listener would make onDismiss call itself without
        // end, so it is dropped.
        if (onDismissListener != this) {
            dismissListener = onDismissListener
        }
    }
}
