/*
 * Wraps a string in a builder colored over its whole length.
 */
package app.ui.text

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class ColoredTextBuilder {
    fun buildColoredText(
        text: String,
        color: Int
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder().apply {
            append(text)
            // SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end later take the same color,
            // while text inserted at the start does not.
            setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return builder
    }
}
