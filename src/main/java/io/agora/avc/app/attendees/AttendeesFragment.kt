/*
 * Shows the room's attendees in a bottom-sheet dialog, with a search field and, in AGORA room
 * mode, three tabs for all, logged and not-logged users. Data comes only from the view model's
 * LiveData, observed in allocObserver: the attendee list goes to the adapter and the counts go to
 * the tab labels. Typing and tab selection both call filter with the current tab position and
 * search text, so the view model emits a new list and new counts. The screen orientation decides
 * the sheet's shape, which is applied in onStart and on each configuration change. A function bar
 * with an invite button appears only for some logged-in users in internal rooms, and in portrait
 * its bottom margin follows the part of the sheet that is off screen.
 */
package io.agora.avc.app.attendees

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.tabs.TabLayout
import io.agora.avc.R
import io.agora.avc.app.master.MainViewModel
import io.agora.avc.app.operation.OperationFragment
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.Room
import io.agora.avc.bo.RoomMode
import io.agora.avc.bo.UserSource
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.databinding.FragmentAttendeesBinding
import io.agora.avc.extensions.NavigationHelper
import io.agora.avc.utils.DensityUtils
import io.agora.avc.utils.KeyboardUtils
import io.agora.avc.utils.ScreenUtils
import io.agora.avc.utils.StringUtils
import io.agora.avc.utils.ToastUtils
import io.agora.avc.utils.WindowUtils
import io.agora.avc.widget.divider.VerticalDivider
import io.agora.frame.base.BaseSheetDialogFragment
import io.agora.logger.Logger

class AttendeesFragment : BaseSheetDialogFragment<AttendeesViewModel, FragmentAttendeesBinding>() {
    /**
     * Kept so that showInviteDialog can refuse to open a second dialog while one is still showing.
     */
    private var inviteDialog: AlertDialog? = null
    /**
     * Cached copies of the LiveData values. They stay null until the first emission, so the tabs
     * and the function bar start hidden.
     */
    private var roomMode: RoomMode? = null
    private var room: Room? = null
    private var localUser: LocalUser? = null

    private val inputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Passes the selected tab position and the whole current query on every edit, so each
        // keystroke filters the list again from scratch.
        override fun afterTextChanged(editable: Editable?) {
            mViewModel?.filter(
                mBinding.tabLayout.selectedTabPosition,
                mBinding.etSearch.text.toString()
            )
        }
    }
    /**
     * Lazy, so the fragment's context is read when initialize first uses the divider rather than
     * at construction, when there is no context yet.
     */
    private val divider by lazy {
        VerticalDivider(
            context,
            R.drawable.shape_list_divider,
            DensityUtils.dp2px(16f),
            DensityUtils.dp2px(16f)
        )
    }
    private val adapter by lazy { AttendeesAdapter() }
    /**
     * Registered in onStart and removed in onStop. While the sheet is dragged, it hides the
     * keyboard and moves the function bar to the new visible bottom edge.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {}

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            activity?.apply {
                if (KeyboardUtils.isKeyboardShowing(this)) {
                    hideKeyboard()
                }
            }
            updateBottomMarginFromSheet(bottomSheet)
        }
    }

    companion object {
        private const val TAG = "[UI][Attendees]"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_attendees
    }

    override fun allocObserver() {
        mViewModel?.attendees?.observe(this, Observer { attendees ->
            adapter.submitList(attendees)
        })
        // Tabs are addressed by index: 0 is all, 1 is logged and 2 is not logged. Each label is
        // updated from its own count.
        mViewModel?.statistics?.observe(this, Observer { statistics ->
            updateAllTabText(statistics.allCount)
            updateLoggedTabText(statistics.loggedCount)
            updateNotLoggedTabText(statistics.notLoggedCount)
        })

        mViewModel?.roomMode?.observe(this, Observer { roomMode ->
            this.roomMode = roomMode
            adapter.setRoomMode(roomMode)
            updateTabLayoutVisibility()
        })
        // Both the room observer and the localUser observer refresh the function bar, because its
        // visibility depends on both values and they can arrive in either order.
        mViewModel?.room?.observe(this, Observer {
            room = it
            updateFunctionVisibility()
        })
        mViewModel?.localUser?.observe(this, Observer { localUser ->
            this.localUser = localUser
            updateFunctionVisibility()
        })
    }

    override fun onStart() {
        super.onStart()
        mDialog.setCanceledOnTouchOutside(true)
        mBehavior.addBottomSheetCallback(bottomSheetCallback)
        // Applies the orientation layout on every start, because the sheet's size and behaviour
        // settings are set only by the two setup methods.
        onConfigurationChanged(resources.configuration)
    }

    private fun updateTabLayoutVisibility() {
        // Any mode other than AGORA, including a null mode before the first emission, hides the
        // tabs.
        mBinding.tabLayout.visibility = when (roomMode) {
            RoomMode.AGORA -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Every orientation that is not landscape, including undefined, gets the portrait layout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setupLandscapeLayout()
        } else {
            setupPortraitLayout()
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        setupStartIcon()
        mBinding.rvUserList.adapter = adapter
        mBinding.rvUserList.addItemDecoration(divider)
        mBinding.rvUserList.layoutManager = LinearLayoutManager(context)
        mBinding.etSearch.addTextChangedListener(inputWatcher)
        // A non-attendee gets an invite dialog unless a call to them is already dialing. For an
        // attendee, an offline assistant only shows a toast, and the operation screen opens only
        // if the view model grants permission.
        adapter.setOnUserClickListener(object : AttendeesAdapter.OnUserClickListener {
            override fun onUserClick(user: ARoomUser) {
                hideKeyboard()
                if (!user.isAttendee) {
                    if (user.isDialing) {
                        Logger.e(TAG, "can not open operation fragment,dialing the user")
                    } else {
                        showInviteDialog(user)
                    }
                } else {
                    when {
                        user.isAssistant && !user.online -> {
                            ToastUtils.show(R.string.as_close_leave_info)
                            Logger.e(TAG, "can not open operation fragment,assistant is leaving")
                        }
                        mViewModel?.hasPermission(user) == true -> {
                            OperationFragment.navigateTo(this@AttendeesFragment, user)
                        }
                        else -> {
                            Logger.e(
                                TAG,
                                "can not open operation fragment,user has not permission"
                            )
                        }
                    }
                }
            }
        })
        // A long press on an attendee dumps their audio; the meeting screen shows the dump until it ends.
        adapter.onUserLongClick = { user ->
            if (user.isAttendee) getViewModel(requireActivity().viewModelStore, MainViewModel::class.java).startAudioDump(user.streamId)
        }
        // Returns true for every editor action, so all actions are consumed, but only the search
        // action hides the keyboard.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
            }
            return@setOnEditorActionListener true
        }
        mBinding.tilSearch.setEndIconOnClickListener {
            // Clearing the text fires inputWatcher, which filters again with an empty query.
            mBinding.etSearch.setText("")
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                Logger.i(TAG, "selected tab:${tab?.position}")
                // A null tab is treated as tab 0.
                mViewModel?.filter(
                    tab?.position ?: 0,
                    mBinding.etSearch.text.toString()
                )
            }

        })
        mBinding.btnInvite.setOnClickListener {
            NavigationHelper.navigate(
                this@AttendeesFragment,
                R.id.action_attendees_to_address_book_container
            )
        }
    }

    override fun onStop() {
        // The callback is removed before super, so no slide events reach the fragment once it has
        // stopped.
        mBehavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onStop()
    }

    override fun onDestroyView() {
        // Detaches the search listeners before the view is torn down, so a late text change cannot
        // call filter on a binding that is being destroyed.
        mBinding.etSearch.setOnEditorActionListener(null)
        mBinding.etSearch.removeTextChangedListener(inputWatcher)
        hideKeyboard()
        super.onDestroyView()
    }

    private fun setupPortraitLayout() {
        mDialog?.window?.apply {
            WindowUtils.setImmersive(this, true)
        }
        val params = mBinding.root.layoutParams as FrameLayout.LayoutParams
        // For a 2000 px tall screen, the sheet is 1800 px tall, peeks at 1200 px and expands to
        // 200 px from the top. isFitToContents must be false for the expanded offset and the
        // half-expanded ratio to take effect.
        params.height = (ScreenUtils.getScreenHeight() * 0.9f).toInt()
        params.width = ScreenUtils.getScreenWidth()
        params.gravity = Gravity.LEFT
        mBinding.root.layoutParams = params
        mBehavior.isFitToContents = false
        mBehavior.skipCollapsed = false
        mBehavior.peekHeight = (ScreenUtils.getScreenHeight() * 0.6f).toInt()
        mBehavior.expandedOffset = (ScreenUtils.getScreenHeight() * 0.1f).toInt()
        mBehavior.halfExpandedRatio = 0.6f
        mBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // Runs once, just before the next draw, so the visible rectangle is measured after the new
        // layout parameters have been applied.
        OneShotPreDrawListener.add(
            mBinding.llFunction,
            Runnable {
                mBottomSheet?.let {
                    updateBottomMarginFromSheet(it)
                }
            }
        )
    }

    private fun setupLandscapeLayout() {
        mDialog?.window?.apply {
            WindowUtils.setImmersive(this, false)
        }
        val params = mBinding.root.layoutParams as FrameLayout.LayoutParams
        // Landscape uses a right-aligned panel half the screen wide and 54 dp shorter than the
        // screen. It opens fully expanded, skipping the collapsed state.
        params.height = ScreenUtils.getScreenHeight() - DensityUtils.dp2px(54f)
        params.width = ScreenUtils.getScreenWidth() / 2
        params.gravity = Gravity.RIGHT
        mBinding.root.layoutParams = params
        mBehavior.isFitToContents = true
        mBehavior.skipCollapsed = true
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The whole sheet is visible in landscape, so the bar needs no offset.
        setFunctionBottomMargin(0)
    }

    private fun setupStartIcon() {
        // Shrinks the search field's start icon to a 28 dp minimum size and moves its spacing from
        // the right side to a 16 dp start margin. This relies on the icon's parent being a
        // LinearLayout.
        val startIconView =
            mBinding.tilSearch.findViewById<CheckableImageButton>(R.id.text_input_start_icon)
        startIconView.minimumWidth = DensityUtils.dp2px(28f)
        startIconView.minimumHeight = DensityUtils.dp2px(28f)
        (startIconView.layoutParams as LinearLayout.LayoutParams).apply {
            rightMargin = 0
            this.marginStart = DensityUtils.dp2px(16f)
        }
    }

    private fun updateAllTabText(count: Int) {
        mBinding.tabLayout.getTabAt(0)?.apply {
            // Puts the count on a second line, so a count of 12 gives the label text followed by
            // "(12)" below it.
            text = getString(R.string.participants_all) + "\n($count)"
        }
    }

    private fun updateLoggedTabText(count: Int) {
        mBinding.tabLayout.getTabAt(1)?.apply {
            text = getString(R.string.participants_logged) + "\n($count)"
        }
    }

    private fun updateNotLoggedTabText(count: Int) {
        mBinding.tabLayout.getTabAt(2)?.apply {
            text = getString(R.string.participants_not_logged) + "\n($count)"
        }
    }

    private fun updateFunctionVisibility() {
        // The bar is visible only when the room is internal, the local user is third-party logged
        // in, and that user's source is AGORAN or EMAIL. Every other case, including null room or
        // user, hides it.
        val visibility = if (room?.isInternal == true
            && localUser != null
            && localUser!!.isThirdPartyLoggedIn
            && (localUser!!.source == UserSource.AGORAN.value || localUser!!.source == UserSource.EMAIL.value)
        ) View.VISIBLE else View.GONE
        mBinding.llFunction.visibility = visibility
    }

    private fun updateBottomMarginFromSheet(bottomSheet: View) {
        // Landscape is skipped, because setupLandscapeLayout fixes the margin at 0.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return
        }
        val rect = Rect()
        // return true if Visible at least one pixel
        bottomSheet.getGlobalVisibleRect(rect)
        Logger.d(
            TAG,
            "bottomSheet height:${bottomSheet.height},visible height:${rect.height()}"
        )
        // keep the function bar above the hidden part of the sheet
        setFunctionBottomMargin(bottomSheet.height - rect.height())
    }

    private fun setFunctionBottomMargin(margin: Int) {
        val params = mBinding.llFunction.layoutParams
        // The margin is changed only when the bar sits in a ConstraintLayout; with any other
        // parent this does nothing.
        if (params is ConstraintLayout.LayoutParams) {
            params.bottomMargin = margin
            mBinding.llFunction.layoutParams = params
        }
    }

    private fun showInviteDialog(user: ARoomUser) {
        // Ignores repeated clicks while an invite dialog is already showing.
        if (inviteDialog?.isShowing == true) {
            return
        }
        context ?: return
        // The dialog cannot be cancelled with back or an outside touch. Only the positive button
        // sends the invite, and the title includes the user's thirdPartyName.
        inviteDialog = MaterialAlertDialogBuilder(
            context!!,
            R.style.CustomMaterialAlertDialog
        )
            .setTitle(
                StringUtils.getString(
                    R.string.invite_second_title,
                    user.thirdPartyName
                )
            )
            .setCancelable(false)
            .setNegativeButton(R.string.cancel_button) { _, _ -> }
            .setPositiveButton(R.string.terminate_button) { _, _ ->
                mViewModel?.invite(user)
            }
            .show()
    }

    private fun hideKeyboard() {
        // Hides the keyboard using the search field.
        KeyboardUtils.hide(mBinding.etSearch)
    }
}
