/*
 * Gives Java and Kotlin callers static helpers, since @JvmStatic lets Java call
 * TextHelper.name(...) without INSTANCE. Every method except countLabel and concat passes its
 * arguments, unchanged and in order, to one Outlined method. The forwards fall into groups:
 * Outlined.append with or without a trailing value, builderFor, colorSpan, styleSpan, metrics and
 * setVisibility. Methods in the same group behave identically, so changing what a group does means
 * changing Outlined, not these one-liners.
 */
package app.support.outline.text

import android.content.res.Resources
import android.text.Spannable
import android.util.DisplayMetrics
import android.view.View
import app.kv.strings.Outlined

// Outlined helpers: small work around a hidden string (which reads as ""), see app.kv.strings.Outlined.
object TextHelper {

    /**
     * Joins count and unit with no separator, so 3 and "km" give "3km". A null unit is written as
     * the text "null", giving "3null".
     */
    @JvmStatic fun countLabel(count: Int, unit: String?): String = "$count$unit"

    /**
     * Returns what Outlined.append gives for these bytes, key and builder; this method and the
     * next ten differ only in name. The name appendDecoded is overloaded with the four-argument
     * form below, and Kotlin picks between them by argument count.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun toDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun decodeToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun finishBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun appendTextToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun finishWithText(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    /**
     * Passes a trailing value of any type, null included, to the four-argument Outlined.append;
     * the next two methods are identical to this one.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun appendWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun appendTextAndNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    /**
     * Returns the StringBuilder that Outlined.builderFor makes from the bytes, key and a possibly
     * null view; the six methods that follow are identical.
     */
    @JvmStatic fun newLabelBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = Outlined.builderFor(bytes, key, view)
    @JvmStatic fun newTextBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = Outlined.builderFor(bytes, key, view)
    @JvmStatic fun newBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = Outlined.builderFor(bytes, key, view)
    @JvmStatic fun openBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = Outlined.builderFor(bytes, key, view)
    @JvmStatic fun startBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = Outlined.builderFor(bytes, key, view)
    @JvmStatic fun builderWithDecoded(bytes: ByteArray, key: Int, view: View?): StringBuilder = Outlined.builderFor(bytes, key, view)
    @JvmStatic fun startText(bytes: ByteArray, key: Int, view: View?): StringBuilder = Outlined.builderFor(bytes, key, view)
    /**
     * Forwards colour, text, start, end and flags to Outlined.colorSpan in the same order; the
     * next four methods do exactly the same.
     */
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.colorSpan(color, text, start, end, flags)
    @JvmStatic fun setForegroundColor(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.colorSpan(color, text, start, end, flags)
    @JvmStatic fun setForegroundSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.colorSpan(color, text, start, end, flags)
    @JvmStatic fun setHighlightSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.colorSpan(color, text, start, end, flags)
    @JvmStatic fun applyColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.colorSpan(color, text, start, end, flags)
    /**
     * This method and the next two are the style counterpart of the colour forwards and call
     * Outlined.styleSpan with unchanged arguments.
     */
    @JvmStatic fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.styleSpan(style, text, start, end, flags)
    @JvmStatic fun setStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.styleSpan(style, text, start, end, flags)
    @JvmStatic fun applyStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.styleSpan(style, text, start, end, flags)
    /**
     * Makes the same Outlined.metrics call as MetricsUtil, with bytes, key and resources that may
     * be null.
     */
    @JvmStatic fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics = Outlined.metrics(bytes, key, resources)
    /**
     * Both visibility helpers pass the view, which may be null, and the visibility value straight
     * to Outlined.setVisibility.
     */
    @JvmStatic fun applyVisibility(bytes: ByteArray, key: Int, view: View?, visibility: Int) = Outlined.setVisibility(bytes, key, view, visibility)
    @JvmStatic fun updateVisibility(bytes: ByteArray, key: Int, view: View?, visibility: Int) = Outlined.setVisibility(bytes, key, view, visibility)
    /**
     * Builds a string template of both values, so concat(1, "a") gives "1a" and a null argument
     * adds the text "null".
     */
    @JvmStatic fun concat(first: Any?, second: Any?): String = "$first$second"
}
