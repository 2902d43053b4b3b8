/*
 * Builds a SpannableString in which each non-empty highlight gets a foreground colour wherever it
 * occurs in the text. The create, build, buildSpannable, createSpan and createSpannable functions
 * pass their arguments unchanged to highlight. Repeated highlights are coloured again over the
 * same ranges.
 */
package app.common.ui.text.span.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object NotificationFactory {

    // Colours every occurrence of each highlight inside the text.
    fun highlight(text: String, highlights: Array<String>, color: Int): SpannableString {
        val spannable = SpannableString(text)
        for (part in highlights) {
            // Empty parts are skipped because indexOf("") finds a match at the start position
            // every time, so start would never advance and the loop would not end.
            if (part.isEmpty()) continue
            var start = text.indexOf(part)
            while (start >= 0) {
                // Each match gets its own span object, because setting the same object again moves
                // it instead of adding a second span. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
                // later at either edge uncoloured.
                spannable.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the end of the match, so overlapping matches are
                // skipped. For example, "aa" in "aaaa" gives spans at 0..2 and 2..4 only.
                start = text.indexOf(part, start + part.length)
            }
        }
        return spannable
    }

    /**
     * This function and the four below are other names for highlight, with identical results.
     */
    fun create(text: String, highlights: Array<String>, color: Int): SpannableString = highlight(text, highlights, color)

    fun build(text: String, highlights: Array<String>, color: Int): SpannableString = highlight(text, highlights, color)

    fun buildSpannable(text: String, highlights: Array<String>, color: Int): SpannableString = highlight(text, highlights, color)

    fun createSpan(text: String, highlights: Array<String>, color: Int): SpannableString = highlight(text, highlights, color)

    fun createSpannable(text: String, highlights: Array<String>, color: Int): SpannableString = highlight(text, highlights, color)
}
