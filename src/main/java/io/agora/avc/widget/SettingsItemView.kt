/*
 * A settings row built from XML attributes. The constructor inflates the layout and reads the
 * styleable attributes once to show a title, optional secondary text, an optional action button
 * and an optional switch. Every user interaction goes to one callback: action-button and plain row
 * clicks pass null, and switch changes pass the checked state. On a switch row, a row click is
 * routed through the switch, so the callback gets the new state instead of null.
 */
package io.agora.avc.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import io.agora.avc.R
import io.agora.avc.databinding.LayoutSettingsItemBinding

class SettingsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutSettingsItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var tipText: CharSequence? = null
    /**
     * Set only when item_action_switch is true. It decides whether a row click toggles the switch
     * or invokes the callback with null.
     */
    private var isSwitch = false
    private var isEnableIconTint = true
    private var defaultColor = 0
    private lateinit var tintColor: ColorStateList

    val actionButton get() = binding.actionButton

    fun getActionButtonText(): String? = binding.actionButton.getText()

    fun setActionButtonText(text: String) {
        binding.actionButton.setText(text)
    }

    /**
     * This field is read at event time by every listener, so a callback assigned after init still
     * receives events.
     */
    private var callback: ((isOn: Boolean?) -> Unit)? = null

    fun setCallback(callback: ((isOn: Boolean?) -> Unit)?) {
        this.callback = callback
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SettingsItemView)

        val typedValue = TypedValue()
        // The true flag resolves references, so data holds the final colorPrimary value.
        context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        defaultColor = typedValue.data
        isEnableIconTint = attributes.getBoolean(R.styleable.SettingsItemView_item_tint_icon, true)
        // The icon tint list depends on item_tint_icon, which defaults to true, so the colour tint
        // is used unless the attribute turns it off.
        tintColor = if (isEnableIconTint) {
            AppCompatResources.getColorStateList(context, R.color.setting_icon_color_tint)!!
        } else {
            AppCompatResources.getColorStateList(context, R.color.setting_icon_alpha_tint)!!
        }

        val firstText = attributes.getText(R.styleable.SettingsItemView_item_first_text)
        // A missing or empty title removes the text view with GONE instead of leaving a blank
        // line.
        if (!firstText.isNullOrEmpty()) {
            binding.firstText.text = firstText
        } else {
            binding.firstText.visibility = View.GONE
        }

        if (attributes.hasValue(R.styleable.SettingsItemView_item_secondary_text)) {
            val secondaryText =
                attributes.getText(R.styleable.SettingsItemView_item_secondary_text)
            binding.secondaryText.text = secondaryText
            binding.secondaryText.visibility = View.VISIBLE
        }

        if (attributes.hasValue(R.styleable.SettingsItemView_item_action_text)) {
            val actionText = attributes.getText(R.styleable.SettingsItemView_item_action_text)
            binding.actionButton.setText(actionText.toString())
            binding.actionButton.visibility = View.VISIBLE
            // The action button always reports null, because it carries no on/off state.
            binding.actionButton.setOnClickListener { callback?.invoke(null) }
        }

        if (attributes.hasValue(R.styleable.SettingsItemView_item_action_switch)) {
            // If the attribute is present but false, the switch stays hidden and isSwitch stays
            // false.
            if (attributes.getBoolean(R.styleable.SettingsItemView_item_action_switch, false)) {
                isSwitch = true
                binding.switchButton.visibility = View.VISIBLE
                binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
                    callback?.invoke(isChecked)
                }
            }
        }

        // Every attribute read happens above this call, since the TypedArray cannot be used after
        // it is recycled.
        attributes.recycle()
        binding.firstText.isActivated = true
        isClickable = true
        setOnClickListener {
            if (isSwitch) {
                // performClick toggles the switch, and its checked-change listener reports the new
                // value. For example, tapping an unchecked switch row calls callback(true).
                binding.switchButton.performClick()
            } else {
                callback?.invoke(null)
            }
        }

        // The typedValue from the colour lookup is reused here, and only its resourceId is needed
        // for the background.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        setBackgroundResource(typedValue.resourceId)
    }


    fun setSecondaryText(text: String) {
        binding.secondaryText.text = text
    }

    fun setSecondaryTextVisible(visible: Boolean) {
        if (visible) {
            binding.secondaryText.visibility = View.VISIBLE
        } else {
            binding.secondaryText.visibility = View.GONE
        }
    }

    /** Shows a state without reporting it: only the user's own toggle reaches the callback. */
    fun setSwitchChecked(checked: Boolean) {
        // The listener reads the field, so nulling it makes the checked change silent. The local
        // copy restores the callback afterwards.
        val callback = callback
        this.callback = null
        binding.switchButton.isChecked = checked
        this.callback = callback
    }

    fun setActionEnabled(enabled: Boolean) {
        // When the switch is visible, only the switch is enabled or disabled. Otherwise the action
        // button is, even if it was never made visible.
        if (binding.switchButton.visibility == View.VISIBLE) {
            binding.switchButton.isEnabled = enabled
        } else {
            binding.actionButton.isEnabled = enabled
        }

        binding.firstText.isActivated = enabled
        // Turning off clickability also stops row taps from reaching the click listener set in
        // init.
        isClickable = enabled
    }

    fun setTipsText(@StringRes resId: Int) {
        tipText = context.getString(resId)
    }
}
