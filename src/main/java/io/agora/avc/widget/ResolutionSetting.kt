/*
 * A settings row that offers resolution labels in a dropdown and reports the picked position to a
 * listener. A scope attribute is read once at construction, and the field starts out showing the
 * text for resolution 1. setResolution only changes the displayed text and never notifies the
 * listener; picking an item only notifies the listener.
 */
package io.agora.avc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import io.agora.avc.R
import io.agora.avc.config.resolutionDetail
import io.agora.avc.config.resolutionLabels
import io.agora.avc.databinding.LayoutSettingsItemResolutionBinding

/**
 * Used to choose resolution.
 *
 * @param context Context object.
 * @param attributeSet attributeSet.
 */
class ResolutionSetting @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * A mutable copy of resolutionLabels, created lazily on first access inside init, that backs
     * the dropdown adapter.
     */
    internal val resolutionValues: MutableList<String>
        by lazy { resolutionLabels.toMutableList() }
    /**
     * Attached to this view, so the inflated layout becomes its children.
     */
    private val binding: LayoutSettingsItemResolutionBinding =
        LayoutSettingsItemResolutionBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    private var mResolutionChangedListener: OnResolutionChangedListener? = null
    private var isScopeRoom = false

    init {
        // Get the attribute.
        val typeArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ResolutionSetting
        )
        // A scope attribute of 0, the default, means false; any other value means true.
        isScopeRoom = typeArray.getInt(R.styleable.ResolutionSetting_scope, 0) != 0
        // The styled attributes must be recycled once read.
        typeArray.recycle()

        // Set resolution properties.
        setResolution(1)

        binding.resolutionInput.setAdapter(
            object : ArrayAdapter<String>(
                context, R.layout.item_simple_dropdown_item_1line,
                resolutionValues
            ) {}
        )
        // Passes the list position, not a resolution value; for example, the third item sends 2.
        binding.resolutionInput.setOnItemClickListener { _, _, position, _ ->
            setCurrentResolution(position)
        }

        binding.resolutionInput.setOnDismissListener {
            // Drops focus once the popup closes.
            binding.resolutionInput.clearFocus()
        }
    }

    /**
     * Notifies the listener of the chosen resolution.
     */
    private fun setCurrentResolution(resolution: Int) {
        mResolutionChangedListener?.onResolutionChanged(resolution)
    }

    fun setResolution(resolution: Int) {
        // The false argument sets the text without filtering, so no dropdown opens.
        binding.resolutionInput.setText(
            resolutionDetail(resolution),
            false
        )
    }

    /**
     * Set the resolution change listener.
     *
     * @param listener Listener notified when the resolution changes.
     */
    fun setOnResolutionChangedListener(listener: OnResolutionChangedListener) {
        mResolutionChangedListener = listener
    }

    interface OnResolutionChangedListener {
        fun onResolutionChanged(position: Int)
    }
}
