/*
 * A ChipGroup with no added behavior, usable under its own name in layouts and styled by the
 * theme's chipGroupStyle.
 */
package io.agora.avc.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup

class BugReportChipGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.chipGroupStyle
) : ChipGroup(context, attrs, defStyleAttr)
