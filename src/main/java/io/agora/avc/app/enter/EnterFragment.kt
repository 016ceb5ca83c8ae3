/*
 * Drives the screen shown before a call, where the user enters a room name, password and nickname
 * and sets camera and microphone toggles before joining. State flows in from two view models:
 * EnterViewModel is this screen's own, and MainViewModel is shared with the activity. Observers
 * cache the signed-in user, room mode and device toggles in fields and then call refreshUi, which
 * copies those fields onto the widgets. A room mode or theme change rebuilds the whole layout
 * through rebuildView, which runs initialize again on the new binding. A join from the button or
 * from a selected room goes through joinRoom, which asks for camera and microphone permission and
 * then calls enterRoom with the devices that were granted.
 */
package io.agora.avc.app.enter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.agora.avc.R
import io.agora.avc.app.master.AgoraActivity
import io.agora.avc.app.master.MainViewModel
import io.agora.avc.bo.AppTips
import io.agora.avc.bo.LastMile
import io.agora.avc.bo.Room
import io.agora.avc.bo.RoomMode
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.dao.PermissionDao
import io.agora.avc.databinding.FragmentEnterBinding
import io.agora.avc.extensions.NavigationHelper
import io.agora.avc.extensions.UserDisplayUtils
import io.agora.avc.extensions.showPopupAnchored
import io.agora.avc.provider.RoomNameValidator
import io.agora.avc.provider.RoomNameValidator.RoomNameError
import io.agora.avc.config2.AppSettings
import io.agora.avc.utils.JsonUtils
import io.agora.avc.utils.KeyboardUtils
import io.agora.avc.utils.PasswordMaskTransformation
import io.agora.avc.utils.PermissionRequest
import io.agora.avc.utils.StringUtils
import io.agora.avc.utils.ThemeColorResolver
import io.agora.avc.widget.EntrancePopupWindow
import io.agora.avc.widget.LoadingDialog
import io.agora.avc.widget.LastMilePopupWindow
import io.agora.avc.widget.TextPopupWindow
import io.agora.avc.widget.TipPopupWindow
import io.agora.frame.base.NovelFragment
import io.agora.logger.Logger
import java.util.Locale
import java.util.WeakHashMap

class EnterFragment : NovelFragment<EnterViewModel?, FragmentEnterBinding>() {
    /**
     * Holds the last non-null user from userEvent. It stays null until the first one arrives, and
     * until then refreshUi and isThirdPartyLoggedIn treat the user as not signed in through a
     * third party.
     */
    private var roomUser: ARoomUser? = null
    /**
     * Holds the latest network quality result. It is drawn on the signal view and passed to the
     * signal popup when the user taps it, and it may be null before the first result.
     */
    private var lastMile: LastMile? = null
    /**
     * Holds the camera and microphone states mirrored from the view model, which refreshUi writes
     * back onto the checkboxes after every rebuild.
     */
    private var cameraEnabled = false
    private var micEnabled = false
    /**
     * Built on the first tap of the signal view and reused for later taps, so the popup keeps one
     * instance across updates.
     */
    private var signalPopup: LastMilePopupWindow? = null
    /**
     * Built on first access. onDestroyView reads isShowing, so the dialog is created there even if
     * it was never shown.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * The cast means the host context must be an Activity at the moment the popup is first read.
     */
    private val entrancePopup: EntrancePopupWindow by lazy { EntrancePopupWindow(context as Activity, R.string.login_entrance_tip) }
    /**
     * Holds whichever notification dialog is open, so a new prompt can dismiss the old one. Both
     * dialog buttons set this back to null.
     */
    private var alertDialog: AlertDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_enter
    }

    // Clears AppCompat's cached color state lists via reflection so theme changes take effect.
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun clearColorStateCache() {
        var cache: WeakHashMap<*, *>? = null
        try {
            val field = AppCompatResources::class.java.getDeclaredField("sColorStateCaches")
            field.isAccessible = true
            // The field is static, so the receiver is null. A failed lookup or read (newer AppCompat
            // has no such field) just skips the clear.
            cache = field[null] as WeakHashMap<*, *>
        } catch (e: ReflectiveOperationException) {
            Log.e(logTag, "Could not retrieve value from AppCompatResources#sColorStateCaches", e)
        }
        cache?.clear()
    }

    override fun allocObserver() {
        // Stores the mode before rebuilding, because refreshUi reads roomMode to pick the prefix,
        // hint and button text. The activity switches its mode and the color cache is cleared
        // first, so the rebuilt views resolve colors for the new mode.
        mainViewModel.roomMode.observe(this) { mode: Int ->
            roomMode = mode
            val activity: Activity? = activity
            if (activity is AgoraActivity) {
                activity.changeRoomMode(mode)
                clearColorStateCache()
            }
            rebuildView()
        }
        // A theme change rebuilds the view the same way but leaves the room mode unchanged.
        mainViewModel.themeChangeEvent.observe(this) { mode: Int? ->
            clearColorStateCache()
            rebuildView()
        }
        // Internal rooms fill the fields only for a user signed in through a third party. Any
        // other room, or null, overwrites both fields, and null empties them. After the fields are
        // set, the join goes ahead only when a nickname is present; otherwise the nickname error
        // is shown.
        mainViewModel.selectedRoom.observe(this) { room: Room? ->
            if (room != null && room.isInternal){
                if(isThirdPartyLoggedIn){
                    mBinding.editRoomName.setText(room.name)
                    mBinding.editRoomPwd.setText(room.pwd)
                }
            }else{
                mBinding.editRoomName.setText(room?.name)
                mBinding.editRoomPwd.setText(room?.pwd)
            }
            val nickName: CharSequence? = mBinding?.inputNickName?.editText?.text
            if (nickName == null || nickName.isEmpty()) {
                showNickNameEmptyError()
            } else {
                // The mode is switched before the join when the room's mode differs, so the mode
                // observer rebuilds the screen for it. The stored name and password are passed as
                // they are, without the prefix and uppercasing the join button applies. Internal
                // rooms join in AGORA mode and all others in NORMAL.
                if (roomMode != room!!.mode) {
                    mainViewModel.changeRoomMode(room.mode)
                }
                joinRoom(room.name, room.pwd, nickName.toString(), if (!room.isInternal) RoomMode.NORMAL.value else RoomMode.AGORA.value)
            }
        }
        // Status 0 shows the loading dialog and 1 or 3 hide it. Any other value, including null,
        // leaves the dialog as it is.
        mViewModel?.statusEvent?.observe(this) { status: Int? ->
            when (status) {
                0 -> loadingDialog.show()
                1, 3 -> loadingDialog.dismiss()
            }
        }
        mViewModel?.nameErrorSignal?.observe(this) { flag: Boolean? -> showNickNameEmptyError() }
        // If the rating screen is on top, it is popped first so the meeting action starts from
        // this screen's destination.
        mViewModel?.navigateMeeting?.observe(this) { args: Bundle? ->
            val navController = findNavController()
            if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.callRating) {
                navController.navigateUp()
            }
            NavigationHelper.navigate(this, R.id.action_enter_to_meeting, args)
        }
        // Each room name error puts a message on its own field and moves focus there. The focus
        // request is posted so it runs after the error has been laid out. PWD_TOO_LONG shows the
        // same max-length string on the password field.
        mViewModel?.roomNameErrors?.roomNameError?.observe(this) { roomNameError: RoomNameError? ->
            when (roomNameError) {
                RoomNameError.RID_INVALID -> {
                    mBinding.inputRoomName.error = getString(R.string.room_name_limit)
                    postFocusRoomName()
                }
                RoomNameError.RID_TOO_SHORT -> {
                    mBinding.inputRoomName.error = getString(R.string.room_name_min_length)
                    postFocusRoomName()
                }
                RoomNameError.RID_TOO_LONG -> {
                    mBinding.inputRoomName.error = getString(R.string.room_name_max_length)
                    postFocusRoomName()
                }
                RoomNameError.PWD_TOO_LONG -> {
                    mBinding.inputRoomPwd.error = getString(R.string.room_name_max_length)
                    mBinding.editRoomPwd.post { mBinding.editRoomPwd.requestFocus() }
                }
                else -> {}
            }
        }
        // Uses the same rule as selectedRoom for internal rooms, but only fills the fields and
        // never starts a join.
        mViewModel?.roomChanged?.observe(this, { room: Room? ->
            if(room != null && room.isInternal){
                if(isThirdPartyLoggedIn){
                    mBinding.editRoomName.setText(room.name)
                    mBinding.editRoomPwd.setText(room.pwd)
                }
            }else{
                mBinding.editRoomName.setText(room?.name)
                mBinding.editRoomPwd.setText(room?.pwd)
            }
        })
        // Updates the signal indicator, and an existing popup gets the new data so it stays
        // current while open.
        mViewModel?.lastMileEvent?.observe(this, { newLastMile: LastMile? ->
            lastMile = newLastMile
            lastMile?.let { mBinding.signal.setQuality(it.quality) }
            if (signalPopup != null) {
                signalPopup!!.setData(lastMile)
            }
        })
        // A null user is ignored and the previous one is kept. A user signed in through a third
        // party also records the inner room tip before the UI refreshes.
        mViewModel?.userEvent?.observe(this, { user: ARoomUser? ->
            if(user == null){
                return@observe
            }
            roomUser = user
            if(user.isThirdPartyLoggedIn){
                markInnerRoomTip(user)
            }
            refreshUi()
        })
        mViewModel?.cameraEnabledLive?.observe(this) { enabled: Boolean? ->
            cameraEnabled = enabled!!
            refreshUi()
        }
        mViewModel?.micEnabledLive?.observe(this) { enabled: Boolean? ->
            micEnabled = enabled!!
            refreshUi()
        }
        mViewModel?.showPromptEvent?.observe(this) { flag: Boolean ->
            if (flag){
                showNotificationPrompt()
            }
        }
        mViewModel?.showBannerEvent?.observe(this) {flag: Boolean ->
            if (flag){
                showNotificationBanner()
            }
        }
        // The rating result is passed as JSON under the key "data".
        mViewModel?.mosEvent?.observe(this) {
            NavigationHelper.navigate(this, R.id.action_enter_to_call_rating, bundleOf("data" to JsonUtils.toJson(it)))
        }

        mViewModel?.ignoreEvent?.observe(this) {
        }


        // Any new app config makes the view model reload its configuration.
        mainViewModel.appConfig.observe(this) { config ->
            mViewModel!!.reloadConfig()
        }

    }

    /**
     * Runs on first creation and again from rebuildView, so every listener and filter here is
     * attached to the newest binding.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        roomMode = mainViewModel.getCurrentRoomMode()
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.enterAccountDrawable, typedValue, true)
        // setCompoundDrawablesRelative draws using the drawable's current bounds, so the bounds
        // are set to its intrinsic size first or nothing would appear.
        val drawable = AppCompatResources.getDrawable(requireContext(), typedValue.resourceId)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        mBinding.tvName.setCompoundDrawablesRelative(drawable, null, null, null)
        mBinding.btJoin.setOnClickListener {
            // Checks that the room name has at least NAME_MIN_LENGTH characters, then checks that
            // the nickname is not empty. Either failure shows an error and stops without joining.
            if ((mBinding.editRoomName.text?.length ?: 0) < RoomNameValidator.NAME_MIN_LENGTH) {
                mBinding.inputRoomName.error = getString(R.string.room_name_min_length)
                return@setOnClickListener
            }
            if ((mBinding.editNickName.text?.length ?: 0) <= 0) {
                mBinding.inputNickName.error = getString(R.string.toast_name_empty)
                return@setOnClickListener
            }
            // Builds the full room name from the prefix plus the typed text uppercased with an
            // English locale, so the case mapping does not change with the device language. For
            // example, "abc12" becomes "AG-ABC12" in AGORA mode and "ABC12" in NORMAL mode.
            val roomName: String = mBinding.inputRoomName.prefixText?.toString().orEmpty() + mBinding.editRoomName.text.toString().uppercase(Locale.ENGLISH)
            val pwd: String? = mBinding.inputRoomPwd.editText?.text?.toString()
            val nickName: String? = mBinding.inputNickName.editText?.text?.toString()
            joinRoom(roomName, pwd, nickName, roomMode)
        }
        mBinding.editRoomName.transformationMethod = PasswordMaskTransformation()
        // Strips the inner-room prefix from pasted room names.
        mBinding.editRoomName.filters = arrayOf<InputFilter>(InputFilter { source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            if (source != null && source.startsWith("AG-")) {
                Logger.i(logTag, "Remove the AG- in the copied content:$source")
                return@InputFilter source.removePrefix("AG-")
            }
            source
        }, InputFilter.LengthFilter(RoomNameValidator.MAX_LENGTH))
        // Rejects input containing characters outside the allowed password set.
        mBinding.editRoomPwd.filters = arrayOf<InputFilter>(InputFilter { source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            if (start < end) {
                var index = start
                while (index < end) {
                    val allow = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789!#\$%&()+-:;<=.>?@[]^_{}|~,".contains(source!![index])
                    if (!allow) {
                        return@InputFilter ""
                    }
                    index++
                }
            }
            null
        }, InputFilter.LengthFilter(RoomNameValidator.MAX_LENGTH))
        val nickNameEdit = mBinding.editNickName
        nickNameEdit.onFocusChangeListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            Logger.e(logTag, "nick name focus changed:$hasFocus")
            if (!hasFocus) {
                saveNickName()
            }
        }
        nickNameEdit.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveNickName()
                hideKeyboard()
            }
            true
        }
        nickNameEdit.filters = arrayOf<InputFilter>(InputFilter { source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            if (" " == source && nickNameEdit.length() == 0) {
                return@InputFilter ""
            }
            null
        }, InputFilter.LengthFilter(18))
        mBinding.btSettings.setOnClickListener { view: View? -> NavigationHelper.navigate(this, R.id.action_enter_to_mine) }
        mBinding.signal.setOnClickListener { v: View? -> updateSignal(lastMile) }
        // Flips between NORMAL and AGORA. The roomMode observer then rebuilds the screen.
        mBinding.btnOpenAgoraRoom.setOnClickListener { v: View? ->
            val mode = if (roomMode == RoomMode.NORMAL.value) RoomMode.AGORA.value else RoomMode.NORMAL.value
            mainViewModel.changeRoomMode(mode)
        }
        mBinding.inputRoomPwd.setEndIconOnClickListener { view: View? -> showPasswordInfo() }
        mBinding.cbCamera.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            mViewModel?.updateCameraEnabled(isChecked)
        }
        mBinding.cbMicrophone.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            mViewModel?.updateMicEnabled(isChecked)
        }
        // A tap on the background hides the keyboard.
        mBinding.rootLayout.setOnClickListener { view: View? ->  KeyboardUtils.hideFrom(view)
        }
        setupExtras()
        // Focus is posted so it runs once the field is attached and laid out.
        postFocusRoomName()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onBackPressed() {
        mViewModel?.onBack()
        finish()
    }

    override fun onStart() {
        super.onStart()
        // The watchers run only while the fragment is started. They are removed in onStop.
        mBinding.editRoomName.addTextChangedListener(roomNameWatcher)
        mBinding.editNickName.addTextChangedListener(nickNameWatcher)
        // While visible, the window does not resize for the keyboard. onStop sets resize mode back
        // and keeps the keyboard hidden.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onStop() {
        super.onStop()
        mBinding.editRoomName.removeTextChangedListener(roomNameWatcher)
        mBinding.editNickName.removeTextChangedListener(nickNameWatcher)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        hideKeyboard()
    }

    override fun onDestroyView() {
        // The listeners are removed before focus is cleared below. Otherwise losing focus would
        // call saveNickName while the view is being torn down.
        mBinding.editNickName.setOnEditorActionListener(null)
        mBinding.editNickName.onFocusChangeListener = null
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        mBinding.editRoomName.clearFocus()
        mBinding.editRoomPwd.clearFocus()
        mBinding.editNickName.clearFocus()
        super.onDestroyView()
    }

    private fun setupExtras() {}
    /**
     * Keeps the room name and password, swaps the root's children for a freshly inflated layout,
     * binds it again through initialize, and then puts the text back. The nickname is not kept
     * here; refreshUi refills it from roomUser when the user has a name. The fragment's root view
     * must be a ViewGroup.
     */
    private fun rebuildView() {
        val roomName = mBinding.editRoomName.text?.toString()
        val pwd = mBinding.editRoomPwd.text?.toString()
        val parent = view as ViewGroup
        parent.removeAllViews()
        parent.addView(onCreateView(layoutInflater, parent, null))
        initialize(null)
        mBinding.editRoomName.setText(roomName)
        mBinding.editRoomPwd.setText(pwd)
        refreshUi()
    }

    private fun showNickNameEmptyError() {
        mBinding.inputNickName.error = getString(R.string.toast_name_empty)
        mBinding.inputNickName.requestFocus()
    }

    /**
     * The name label and mode button show only for a user signed in through a third party. The
     * label shows their display name, then their name, then an empty string.
     */
    private fun refreshUi() {
        val user = roomUser
        if(user != null && user.isThirdPartyLoggedIn){
            mBinding.tvName.visibility = View.VISIBLE
            val text = UserDisplayUtils.displayName(user) ?: user.name ?: ""
            mBinding.tvName.text = text
            mBinding.tvName.visibility = View.VISIBLE
            mBinding.btnOpenAgoraRoom.visibility = View.VISIBLE
        }else{
            mBinding.tvName.visibility = View.GONE
            mBinding.tvName.text = roomUser?.name ?: ""
            mBinding.tvName.visibility = View.GONE
            mBinding.btnOpenAgoraRoom.visibility = View.GONE
        }
        val context: Context = requireContext()
        // In AGORA mode the nickname comes from the user's display name and cannot be edited.
        // Because of that the password field ends input with DONE, while NORMAL mode moves on to
        // the nickname with NEXT. A null or empty nickname leaves the current text in place.
        if (roomMode == RoomMode.AGORA.value) {
            mBinding.inputRoomName.prefixText = "AG-"
            mBinding.inputNickName.hint = StringUtils.resString(R.string.join_room_agora_name_title)
            mBinding.inputNickName.isEnabled = false
            mBinding.editRoomPwd.imeOptions = EditorInfo.IME_ACTION_DONE
            mBinding.editRoomPwd.nextFocusDownId = View.NO_ID
            mBinding.editNickName.setTextColor(ThemeColorResolver.resolveColor(context, R.attr.inputHintColorPrimary))
            val nick = roomUser?.let { UserDisplayUtils.displayName(it) }
            if (!StringUtils.isNullOrEmpty(nick)) {
                mBinding.editNickName.setText(nick)
            }
            mBinding.btnOpenAgoraRoom.text = getString(R.string.join_close_agora_button)
        } else {
            mBinding.inputRoomName.prefixText = ""
            mBinding.inputNickName.hint = StringUtils.resString(R.string.join_room_nickname_title)
            mBinding.inputNickName.isEnabled = true
            mBinding.editRoomPwd.imeOptions = EditorInfo.IME_ACTION_NEXT
            mBinding.editRoomPwd.nextFocusDownId = mBinding.editNickName.id
            mBinding.editNickName.setTextColor(ThemeColorResolver.resolveColor(context, android.R.attr.textColorPrimary))
            val nick = roomUser?.name
            if (!StringUtils.isNullOrEmpty(nick)) {
                mBinding.editNickName.setText(nick)
            }
            mBinding.btnOpenAgoraRoom.text = getString(R.string.join_open_agora_button)
        }
        // Copies the cached device states onto the checkboxes, which the rebuilt layout would
        // otherwise lose.
        mBinding.cbCamera.isChecked = cameraEnabled
        mBinding.cbMicrophone.isChecked = micEnabled
    }

    private fun saveNickName() {
        // Trims spaces before storing, so a nickname of only spaces is saved as empty.
        val nickName = mBinding.editNickName.text.toString().trim()
        mViewModel!!.setNickName(nickName)
    }

    private fun updateSignal(lastMile: LastMile?) {
        val activity = activity ?: return
        // The first tap creates the popup inside the factory lambda. Later taps push the latest
        // data into the same popup and show it again.
        if (signalPopup == null) {
            showPopupAnchored(mBinding.signal) {
                signalPopup = LastMilePopupWindow(activity, lastMile)
                signalPopup!!
            }
        } else {
            signalPopup!!.setData(lastMile)
            showPopupAnchored(mBinding.signal) { signalPopup!! }
        }
    }

    private fun showPasswordInfo() {
        val locations = IntArray(2)
        // Returns when the end icon view is not found. Otherwise the anchor point is the icon's
        // screen position shifted to its horizontal center.
        val end = mBinding.inputRoomPwd.findViewById<View>(R.id.text_input_end_icon) ?: return
        end.getLocationOnScreen(locations)
        val isPortrait = context?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
        val activity = requireActivity()
        if (isPortrait) {
            // In portrait the point goes 4/5 of the icon's height down and the tip opens below. In
            // landscape it goes 1/3 down and the tip opens above. For a 48 by 48 icon at (900,
            // 400), portrait gives (924, 438) because 48*4/5 is 38 in integer math, and landscape
            // gives (924, 416).
            locations[0] += end.width / 2
            locations[1] += end.height * 4 / 5
            val popup = TextPopupWindow(activity, R.string.join_room_password_info)
            popup.showAtLocation(locations, TipPopupWindow.DIRECTION_DOWN)
        } else {
            locations[0] += end.width / 2
            locations[1] += end.height * 1 / 3
            val popup = TextPopupWindow(activity, R.string.join_room_password_info)
            popup.showAtLocation(locations, TipPopupWindow.DIRECTION_UP)
        }
    }

    /**
     * Shows the minimum-length error while the name is shorter than NAME_MIN_LENGTH and clears it
     * once it is long enough.
     */
    private val roomNameWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            if (editable == null || editable.length < RoomNameValidator.NAME_MIN_LENGTH) {
                mBinding.inputRoomName.error = getString(R.string.room_name_min_length)
            } else {
                mBinding.inputRoomName.error = null
            }
        }
    }
    /**
     * Shows the empty-name error only while the field is empty. Any character clears it.
     */
    private val nickNameWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            if (editable == null || editable.isEmpty()) {
                mBinding.inputNickName.error = getString(R.string.toast_name_empty)
            } else {
                mBinding.inputNickName.error = null
            }
        }
    }
    /**
     * Scoped to the activity's store, so this screen shares one MainViewModel instance with other
     * fragments in the same activity.
     */
    private val mainViewModel: MainViewModel by lazy {
        getViewModel(
            requireActivity().viewModelStore, MainViewModel::class.java
        )
    }
    /**
     * Starts as NORMAL and is overwritten in initialize and by the roomMode observer.
     */
    private var roomMode = RoomMode.NORMAL.value


    private fun joinRoom(roomName: String?, pwd: String?, nickName: String?, mode: Int) {
        Logger.i(logTag, "User clicks the join button")
        // Asks for microphone and camera before entering. The granted path enters with both
        // devices only when both permissions are in the granted list. The denied path reports the
        // result to the main view model and enters with each denied device turned off.
        PermissionRequest.of("MICROPHONE", "CAMERA")
            .setCallback(object : PermissionRequest.PermissionCallback {
                private fun requiredPermissions(): Array<String> {
                    return arrayOf(
                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                    )
                }

                override fun onPermissionsGranted(permissionsGranted: List<String>) {
                    if (PermissionDao.allGranted(permissionsGranted, *requiredPermissions())) {
                        mViewModel?.enterRoom(roomName, pwd, nickName, mode, true, true)
                    }
                }

                override fun onPermissionsDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
                    mainViewModel.onPermissionsDenied(permissionsDeniedForever, permissionsDenied)
                    val enableMicro = !permissionsDenied.contains(Manifest.permission.RECORD_AUDIO)
                    val enableCamera = !permissionsDenied.contains(Manifest.permission.CAMERA)
                    mViewModel?.enterRoom(roomName, pwd, nickName, mode, enableMicro, enableCamera)
                }
            }).start()
    }

    /**
     * False when no user has arrived yet.
     */
    private val isThirdPartyLoggedIn: Boolean get(){
        return roomUser?.isThirdPartyLoggedIn ?: false
    }

    private fun markInnerRoomTip(user: ARoomUser) {
        // Uses a default AppTips when none is stored. The innerRoom flag is set and saved once,
        // and later calls find it already true and write nothing.
        val tips = AppSettings.tips ?: AppTips()
        if(user.isThirdPartyLoggedIn && !tips.innerRoom){
            tips.innerRoom = true
            AppSettings.tips = tips
            return
        }
    }

    private fun showNotificationPrompt() {
        // Any open dialog is dismissed first so only one shows. The dialog cannot be cancelled, so
        // it closes only through one of its buttons.
        alertDialog?.dismiss()

        alertDialog = MaterialAlertDialogBuilder(requireContext(), R.style.CustomMaterialAlertDialog)
                .setTitle(getString(R.string.Android_open_notification))
                .setCancelable(false)
                .setNegativeButton(R.string.cancel) { dialog: DialogInterface?, which: Int -> alertDialog = null }
                .setPositiveButton(R.string.confirm) { dialog: DialogInterface?, which: Int ->
                    openNotificationSettings()
                    alertDialog = null
                }
                .show()
    }

    private fun dismissEntrancePopup() {
        if (entrancePopup.isShowing) {
            entrancePopup.dismiss()
        }
    }

    private fun hideKeyboard() {
        activity?.let { KeyboardUtils.hideSoft(it) }
    }

    private fun showNotificationBanner() {
        // Same single-dialog rule as the prompt, but the confirm button opens the settings page of
        // the given notification channel.
        alertDialog?.dismiss()

        alertDialog = MaterialAlertDialogBuilder(requireContext(), R.style.CustomMaterialAlertDialog)
                .setTitle(getString(R.string.android_notification_banner))
                .setCancelable(false)
                .setNegativeButton(R.string.Androdi_open_notification_no) { dialog: DialogInterface?, which: Int -> alertDialog = null }
                .setPositiveButton(R.string.Androdi_open_notification_yes) { dialog: DialogInterface?, which: Int ->
                    openNotificationSettings("io.agora.avc.push.notification.CallingNotification")
                    alertDialog = null
                }
                .show()
    }

    private fun openNotificationSettings(channelId: String? = null) {
        // Returns when the fragment has no context.
        val context: Context = context ?: return
        val intent = Intent()
        // From P the intent also gets NEW_TASK. From O a channel id opens that channel's page.
        // N_MR1 and Lollipop use the app notification page with package and uid extras, and KitKat
        // opens the app details screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (channelId != null) {
                intent.action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
            } else {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            }
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (channelId != null) {
                intent.action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
            } else {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            }
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + context.packageName)
        }
        // Starts the activity only if some activity can handle the intent. Below KitKat the intent
        // has no action, resolves to nothing, and only the log line runs.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Logger.e(logTag, "can not jump to notification setting")
        }
    }

    private fun postFocusRoomName() {
        mBinding.editRoomName.post { restoreRoomNameFocus() }
    }

    /**
     * Returns when there is no binding. Otherwise it puts the cursor after any existing text
     * before taking focus, so typing continues at the end.
     */
    private fun restoreRoomNameFocus() {
        mBinding ?: return
        val text = mBinding.editRoomName.text
        val length = text?.length ?: 0
        if (text != null && length > 0) {
            mBinding.editRoomName.setSelection(length)
        }
        mBinding.editRoomName.requestFocus()
    }

    companion object {
        private const val logTag = "[UI][Enter]"
    }
}
