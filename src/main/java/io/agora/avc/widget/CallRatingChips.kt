/*
 * Builds its chips in code and reads the user's choice back as the tag ids stored on them.
 */
package io.agora.avc.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Checkable chips for rating tags. Each item is a (tag id, string resource) pair; the tag id is
 * kept as the chip's tag.
 */
class CallRatingChips @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.chipGroupStyle
) : ChipGroup(context, attrs, defStyleAttr) {

    /**
     * Maps the checked view ids back to tag ids, in the order of checkedChipIds; a chip whose tag
     * is not an Int is left out.
     */
    val checkedTags: List<Int>
        get() = checkedChipIds.mapNotNull { findViewById<Chip>(it)?.tag as? Int }

    fun addItems(items: List<Pair<Int, Int>>) {
        items.forEach { (tagId, textId) ->
            addView(Chip(context).apply {
                // Each chip needs a unique view id because the group tracks checked chips by id.
                id = generateViewId()
                tag = tagId
                setText(textId)
                isCheckable = true
            })
        }
    }
}
