/*
 * Wraps one SpannableStringBuilder shared by all calls. Every method returns this so calls chain,
 * and create and build both return that same builder, so later calls still change text already
 * handed out.
 */
package io.agora.avc.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Builds styled text; each style call applies to the text appended last.
 */
class SpanUtils {
    private val builder = SpannableStringBuilder()
    /**
     * Offset where the newest text begins: after appending "ab" then "cd", start is 2 and a
     * following bold() covers 2 to 4.
     */
    private var start = 0

    fun append(text: CharSequence) = apply {
        start = builder.length
        builder.append(text)
    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later outside this span, so a style does not
     * spread onto the next piece.
     */
    private fun span(what: Any) = apply {
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun bold() = span(StyleSpan(Typeface.BOLD))

    fun setForegroundColor(color: Int) = span(ForegroundColorSpan(color))

    fun setFontSize(px: Int) = span(AbsoluteSizeSpan(px))

    fun create(): SpannableStringBuilder = builder

    fun build(): SpannableStringBuilder = builder
}
