/*
 * Java-facing forwarders to app.kv.strings.Outlined, grouped by the Outlined call they make. The
 * groups finish a builder, append a value then finish, create a builder for a view, read a
 * RecyclerView adapter, resolve a Boolean flag, read display metrics, set visibility, set colour
 * and style spans, build a parameter map, and post one. Names in one group make the same call with
 * the same arguments, so any of them may be used alike. Only concat does its own work.
 */
package app.util.text.decode

import android.content.res.Resources
import android.text.Spannable
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.kv.strings.Outlined

// Outlined helpers: small work around a hidden string (which reads as ""), see app.kv.strings.Outlined.
object ByteStringDecoderB {

    /**
     * Eleven names for one call: Outlined.append with bytes, key and builder, returning its
     * string.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun appendDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun invokeForString(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    /**
     * Thirteen names for the value form of Outlined.append, with value passed on untouched, null
     * included. appendDecoded and decodeAppend exist in both forms, and the compiler picks the
     * form by whether a value is given.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun decodeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun decodeMessageAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun invokeWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun appendDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun appendMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun describeMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun decodeWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun buildError(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun buildErrorMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    /**
     * Five names return the StringBuilder that Outlined.builderFor gives for the view; the view
     * may be null.
     */
    @JvmStatic fun beginText(bytes: ByteArray, key: Int, view: View?): StringBuilder = Outlined.builderFor(bytes, key, view)
    @JvmStatic fun startBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = Outlined.builderFor(bytes, key, view)
    @JvmStatic fun newBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = Outlined.builderFor(bytes, key, view)
    @JvmStatic fun buildPrefix(bytes: ByteArray, key: Int, view: View?): StringBuilder = Outlined.builderFor(bytes, key, view)
    @JvmStatic fun invokeForBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = Outlined.builderFor(bytes, key, view)
    /**
     * Both return the adapter, or null, that Outlined.adapterOf yields for the view.
     */
    @JvmStatic fun adapterOf(bytes: ByteArray, key: Int, view: RecyclerView?): RecyclerView.Adapter<*>? = Outlined.adapterOf(bytes, key, view)
    @JvmStatic fun invokeForResult(bytes: ByteArray, key: Int, view: RecyclerView?): RecyclerView.Adapter<*>? = Outlined.adapterOf(bytes, key, view)
    /**
     * Three names for Outlined.flag; a null Boolean is passed on, and no default is applied here.
     */
    @JvmStatic fun unboxBoolean(bytes: ByteArray, key: Int, value: Boolean?): Boolean = Outlined.flag(bytes, key, value)
    @JvmStatic fun decodeFlag(bytes: ByteArray, key: Int, value: Boolean?): Boolean = Outlined.flag(bytes, key, value)
    @JvmStatic fun matches(bytes: ByteArray, key: Int, value: Boolean?): Boolean = Outlined.flag(bytes, key, value)
    /**
     * Both pass possibly null Resources to Outlined.metrics; the return type is non-null, so
     * callers need no null check.
     */
    @JvmStatic fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics = Outlined.metrics(bytes, key, resources)
    @JvmStatic fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics = Outlined.metrics(bytes, key, resources)
    /**
     * The view and the visibility int, such as View.GONE, go to Outlined unchanged.
     */
    @JvmStatic fun applyVisibility(bytes: ByteArray, key: Int, view: View?, visibility: Int) = Outlined.setVisibility(bytes, key, view, visibility)
    /**
     * Span helpers take no bytes or key: each pair forwards color or style, the text, its bounds
     * and flags straight to Outlined.
     */
    @JvmStatic fun applyColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.colorSpan(color, text, start, end, flags)
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.colorSpan(color, text, start, end, flags)
    @JvmStatic fun applyStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.styleSpan(style, text, start, end, flags)
    @JvmStatic fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.styleSpan(style, text, start, end, flags)
    /**
     * The map from newParams can be given to report, since a HashMap<String, Any?> is a
     * Map<String, Any?>.
     */
    @JvmStatic fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = Outlined.params(bytes, key, value)
    @JvmStatic fun report(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, Any?>) = Outlined.post(bytes, key, broadcaster, params)
    /**
     * String templates render null as "null", so concat("id", null) gives "idnull".
     */
    @JvmStatic fun concat(first: Any?, second: Any?): String = "$first$second"
}
