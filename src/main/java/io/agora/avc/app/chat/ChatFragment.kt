/*
 * Shows the chat history in a bottom-sheet dialog and keeps a ChatAdapter in step with three
 * ChatViewModel streams: whole-list replacements, single-item updates by index, and newly added
 * messages. In portrait the sheet is 90% of the screen height and opens half expanded. In
 * landscape it becomes a right-hand panel half the screen wide, opened fully expanded. While the
 * sheet slides, a callback added in onStart and removed in onStop lifts the input bar by the part
 * of the sheet that is off screen. Tapping the input bar opens a separate input screen, and
 * stopping the fragment marks messages as read.
 */
package io.agora.avc.app.chat

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.agora.avc.R
import io.agora.avc.bo.Message
import io.agora.avc.databinding.AgoraFragmentChatBinding
import io.agora.avc.extensions.NavigationHelper
import io.agora.avc.utils.DensityUtils
import io.agora.avc.utils.ScreenUtils
import io.agora.avc.utils.WindowUtils
import io.agora.frame.base.BaseSheetDialogFragment
import io.agora.logger.Logger

private const val TAG = "[UI][Chat]"

class ChatFragment : BaseSheetDialogFragment<ChatViewModel, AgoraFragmentChatBinding>() {

    /**
     * The adapter gets a lambda instead of a value, so it reads the local uid each time it asks;
     * the result is null while the view model or local user is absent.
     */
    private val adapter by lazy { ChatAdapter { mViewModel?.localUser?.uid } }
    private val bottomSheetCallback = BottomSheetCallbackImpl()

    private inner class BottomSheetCallbackImpl : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            onSheetSlide(bottomSheet)
        }
    }

    private val messageObserver = Observer<List<Message>> {
        onMessageListChanged(it)
    }

    /**
     * Update events are maps whose "index" and "message" entries are read by onMessageUpdated.
     */
    private val messageUpdateObserver = Observer<HashMap<String, Any>> {
        onMessageUpdated(it)
    }

    private val newMessageObserver = Observer<Message> {
        onMessageAdded(it)
    }

    override fun getLayoutId() = R.layout.agora_fragment_chat

    /**
     * The fragment is the lifecycle owner for all three observers; if mViewModel is null, nothing
     * is observed.
     */
    override fun allocObserver() {
        mViewModel?.apply {
            messages?.observe(this@ChatFragment, messageObserver)
            updateEvents?.observe(this@ChatFragment, messageUpdateObserver)
            messageEvents?.observe(this@ChatFragment, newMessageObserver)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.recyclerView.apply {
            adapter = this@ChatFragment.adapter
            layoutManager = LinearLayoutManager(this@ChatFragment.context)
        }
        // The adapter position is passed through unchanged as the index of the message to resend.
        adapter.setOnMessageActionListener(object : ChatAdapter.OnMessageActionListener{
            override fun onResend(position: Int) {
                mViewModel?.resendMessage(position)
            }
        })
        mBinding.inputView.apply {
            // Selection and long-click are turned off so that a tap only opens the input screen
            // and this field is never edited in place.
            setTextIsSelectable(false)
            isLongClickable = false
            setOnClickListener { onInputClicked(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // ADJUST_NOTHING stops this dialog from resizing for a keyboard, because typing happens in
        // ChatInputFragment.
        mDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        mDialog.setCanceledOnTouchOutside(true)
        mBehavior.addBottomSheetCallback(bottomSheetCallback)
        // Calling this on every start applies the layout for the current orientation when the
        // sheet is first shown or shown again.
        onConfigurationChanged(resources.configuration)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) setupRightPanel()
        else expandToHalf()
    }

    override fun onStop() {
        // Messages are marked read before the slide callback is removed and the base class stops.
        mViewModel?.markMessagesRead()
        mBehavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onStop()
    }

    private fun onMessageListChanged(list: List<Message>) {
        adapter.setNewData(list)
        // A full list replacement jumps to the end without animation, while a single added message
        // scrolls smoothly.
        requestScroll(false)
    }

    private fun onMessageUpdated(info: HashMap<String, Any>) {
        // If either entry is missing or has the wrong type, the update is dropped without a
        // change.
        val index = info["index"] as? Int ?: return
        val message = info["message"] as? Message ?: return
        adapter.setData(index, message)
    }

    private fun onMessageAdded(message: Message) {
        adapter.addData(message)
        requestScroll()
    }

    private fun onSheetSlide(sheet: View) {
        updateInputOffset(sheet)
    }

    // Keeps the input bar above the part of the sheet that is off screen (portrait only).
    private fun updateInputOffset(sheet: View) {
        val isFullScreen = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if(isFullScreen) return
        val rect = Rect()
        sheet.getGlobalVisibleRect(rect)
        Logger.d(TAG, "bottomSheet height:${sheet.height},visible height:${rect.height()}")
        // For example, a 1800 px sheet with 1080 px visible gives a 720 px margin, which lifts the
        // input bar into the visible part.
        val margin = sheet.height - rect.height()
        applyBottomMargin(margin)
    }

    private fun applyBottomMargin(margin: Int) {
        val params = mBinding.inputLayout.layoutParams
        // The margin is applied only when the input layout's parent is a ConstraintLayout.
        if (params is ConstraintLayout.LayoutParams) {
            params.bottomMargin = margin
            mBinding.inputLayout.layoutParams = params
        }
    }

    private fun onInputClicked(v: View) {
        NavigationHelper.navigate(this, R.id.chatInput)
    }

    private fun expandToHalf() {
        mDialog?.window?.run {
            WindowUtils.setLightStatusBar(this, true)
        }
        (mBinding.rootContainer.layoutParams as FrameLayout.LayoutParams).apply {
            // On a 2000 px screen the sheet is 1800 px tall, the peek height is 1200 px and the
            // expanded offset is 200 px. When fully expanded, the sheet's bottom therefore sits
            // exactly at the screen bottom.
            height = (ScreenUtils.getScreenHeight() * 0.9f).toInt()
            width = ScreenUtils.getScreenWidth()
            gravity = Gravity.LEFT
            mBinding.rootContainer.layoutParams = this
        }
        mBehavior.apply {
            isFitToContents = false
            skipCollapsed = false
            peekHeight = (ScreenUtils.getScreenHeight() * 0.6f).toInt()
            expandedOffset = (ScreenUtils.getScreenHeight() * 0.1f).toInt()
            halfExpandedRatio = 0.6f
            state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        // Posting measures the offset after the half-expanded state has laid out; the binding
        // check skips the work if the view is gone by then.
        mBinding.inputLayout.post {
            if (mBinding == null) return@post
            mBottomSheet?.let { updateInputOffset(it) }
        }
    }

    private fun setupRightPanel() {
        mDialog?.window?.run {
            WindowUtils.setLightStatusBar(this, false)
        }
        (mBinding.rootContainer.layoutParams as FrameLayout.LayoutParams).apply {
            // The panel uses the full height minus 54 dp. Fit-to-contents with skipCollapsed keeps
            // it fully open, and the margin is reset because updateInputOffset does nothing in
            // landscape.
            height = ScreenUtils.getScreenHeight() - DensityUtils.dp2px(54f)
            width = ScreenUtils.getScreenWidth() / 2
            gravity = Gravity.RIGHT
            mBinding.rootContainer.layoutParams = this
        }
        mBehavior.apply {
            isFitToContents = true
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        applyBottomMargin(0)
    }

    // Scrolls the message list to its last item once the list has been laid out.
    private fun requestScroll(smooth: Boolean = true) {
        mBinding.recyclerView.post {
            if (mBinding == null) return@post
            val pos = adapter.itemCount - 1
            // With one item or none, there is nothing to scroll to.
            if (pos <= 0) return@post
            if (smooth) mBinding.recyclerView.smoothScrollToPosition(pos)
            else mBinding.recyclerView.scrollToPosition(pos)
        }
    }
}
