package io.agora.avc.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import io.agora.avc.R
import io.agora.avc.databinding.LayoutActionBarBinding
import io.agora.widget.BackImageView

class CustomActionBar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private var binding: LayoutActionBarBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_action_bar, this, true
        )
    private var rtmTipWindow: TipPopupWindow? = null
    private var signalTipWindow: TextPopupWindow? = null
    private var isRTMTips = true
    private var actionTxt: String? = null
    private var actionTxtClickListener: OnActionTxtClickListener? = null
    fun setTitle(title: CharSequence) {
        this.binding.title.text = title
    }

    fun setRoomRtmState(visible: Boolean) {
        binding.icon.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    fun setSignalQuality(quality: Int) {
        binding.signalQualityIcon.setQuality(quality)
        signalTipWindow?.updateText(context.getText(getSignalText(binding.signalQualityIcon.quality)))
    }

    private fun showDisconnectTip() {
        val location = IntArray(2)
        binding.icon.getLocationOnScreen(location)
        location[0] += binding.icon.width / 2
        location[1] += binding.icon.height * 4 / 5
        rtmTipWindow =
            TextPopupWindow(
                context as Activity,
                if (isRTMTips) R.string.pop_rtm_disconnected else R.string.business_connecting
            )
        rtmTipWindow?.showAtLocation(location, TipPopupWindow.DIRECTION_DOWN)
        rtmTipWindow?.setOnDismissListener { rtmTipWindow = null }
    }

    private fun showSignalTip() {
        val location = IntArray(2)
        binding.signalQualityIcon.getLocationOnScreen(location)
        location[0] += binding.signalQualityIcon.width / 2
        location[1] += binding.signalQualityIcon.height
        val window = TextPopupWindow(context as Activity, getSignalText(binding.signalQualityIcon.quality))
        window.showAtLocation(location, TipPopupWindow.DIRECTION_DOWN)
        window.setOnDismissListener { signalTipWindow = null }
        signalTipWindow = window
    }

    private fun onBackClicked() {
        val activity = context as AppCompatActivity
        activity.onBackPressed()
    }

    fun getTitleView(): AppCompatTextView {
        return binding.title
    }

    fun getBackIconView(): BackImageView {
        return binding.backImage
    }

    fun getSettingsView(): SettingsIconView {
        return binding.settingsIcon
    }

    fun hideTipWindow() {
        if (rtmTipWindow?.isShowing == true){
            rtmTipWindow?.dismiss()
            rtmTipWindow = null
        }
        if (signalTipWindow?.isShowing == true){
            signalTipWindow?.dismiss()
            signalTipWindow = null
        }
    }

    fun isTipWindowShowing(): Boolean {
        return rtmTipWindow?.isShowing == true ||
                signalTipWindow?.isShowing == true
    }

    fun consumeRightInset(rightInset: Int) {
        val params = binding.settingsIcon.layoutParams as MarginLayoutParams
        params.setMargins(0, 0, rightInset +
                context.resources.getDimensionPixelSize(R.dimen.inset_end_small), 0
        )
    }

    fun setRTMTips(rtmTips: Boolean) {
        isRTMTips = rtmTips
    }

    fun setLogoVisible(visible: Boolean) {
        binding.arrowIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun getActionMenu():View?{
        return binding.stub.root
    }

    fun setOnActionTxtClickListener(listener: OnActionTxtClickListener) {
        this.actionTxtClickListener = listener
    }

    fun setActionTxt(txt: String?) {
        this.actionTxt = txt
        binding.subtitle.text = txt ?: ""
        binding.subtitle.visibility = if (txt.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setActionEnable(activated: Boolean) {
        binding.subtitle.isEnabled = activated
    }

    init {
        isRTMTips = true
        val styles =
            context.obtainStyledAttributes(attributeSet, R.styleable.CustomActionBar)
        val titleText = styles.getString(R.styleable.CustomActionBar_bar_title)
        val actionTxt = styles.getString(R.styleable.CustomActionBar_action_txt)
        val actionTxtEnable = styles.getBoolean(R.styleable.CustomActionBar_action_txt_enable, true)
        binding.subtitle.isEnabled = actionTxtEnable
        val hasBackIcon =
            styles.getBoolean(R.styleable.CustomActionBar_hasBackIcon, true)
        val backIconSrc = styles.getDrawable(R.styleable.CustomActionBar_backIcon)
        styles.getBoolean(R.styleable.CustomActionBar_hasDurationText, true)
        val hasSignalIcon = styles.getBoolean(R.styleable.CustomActionBar_hasSignalIcon, true)
        val hasSettingsIcon =
            styles.getBoolean(R.styleable.CustomActionBar_hasSettingsIcon, true)
        val titleEllipsize = styles.getBoolean(R.styleable.CustomActionBar_ellipsisTitle, false)
        val titleConstrainedWidth =
            styles.getBoolean(R.styleable.CustomActionBar_constrainedWidth, false)
        isRTMTips = styles.getBoolean(R.styleable.CustomActionBar_isRTMTip, true)
        val actionMenuId = styles.getResourceId(R.styleable.CustomActionBar_action_menu, -1)
        styles.recycle()
        titleText?.let { setTitle(it) }
        setActionTxt(actionTxt)
        binding.backImage.visibility = if (hasBackIcon) View.VISIBLE else GONE
        backIconSrc?.let { binding.backImage.setImageDrawable(it) }
        binding.backImage.setOnClickListener { onBackClicked() }
        binding.subtitle.setOnClickListener { actionTxtClickListener?.onActionTxtClicked() }
        binding.icon.setOnClickListener { showDisconnectTip() }
        binding.icon.isFocusable = false
        binding.signalQualityIcon.visibility = if (hasSignalIcon) View.VISIBLE else View.GONE
        binding.signalQualityIcon.setOnClickListener { showSignalTip() }
        binding.settingsIcon.visibility = if (hasSettingsIcon) View.VISIBLE else View.GONE
        binding.settingsIcon.isMenu = true
        if (titleEllipsize) {
            binding.title.layoutParams.width = 0
        }
        if (titleConstrainedWidth) {
            (binding.title.layoutParams as ConstraintLayout.LayoutParams).constrainedWidth = true
        }
        if (actionMenuId != -1){
            binding.stub.viewStub?.layoutResource = actionMenuId
            binding.stub.viewStub?.inflate()
            binding.stub.root?.visibility = View.VISIBLE
        }else{
            binding.stub.root?.visibility = View.GONE
        }
    }
}

fun getSignalText(quality: Int): Int {
    return when (quality) {
        1, 2 -> {
            R.string.signal_good
        }
        3 -> {
            R.string.signal_soft
        }
        4, 5 -> {
            R.string.signal_weak
        }
        else -> {
            R.string.signal_check
        }
    }
}
