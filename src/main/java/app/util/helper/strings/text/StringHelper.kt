/*
 * Static forwarders from Java-callable names to app.kv.strings.Outlined. One finishes a builder,
 * three append a value and finish, two build parameter maps, two post such maps through a
 * broadcaster, and one sets a colour span. Names in each group make identical calls.
 */
package app.util.helper.strings.text

import android.text.Spannable
import app.kv.strings.Outlined

// Outlined helpers: small work around a hidden string (which reads as ""), see app.kv.strings.Outlined.
object StringHelper {

    @JvmStatic fun completeString(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    /**
     * The three value forms are one call, so picking a name changes nothing.
     */
    @JvmStatic fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun createEventParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = Outlined.params(bytes, key, value)
    @JvmStatic fun createScreenParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = Outlined.params(bytes, key, value)
    /**
     * sendEvent and sendScreen are the same Outlined.post call with the same arguments.
     */
    @JvmStatic fun sendEvent(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, Any?>) = Outlined.post(bytes, key, broadcaster, params)
    @JvmStatic fun sendScreen(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, Any?>) = Outlined.post(bytes, key, broadcaster, params)
    /**
     * Colour, text, bounds and flags are passed on unchanged; no bytes or key are involved.
     */
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = Outlined.colorSpan(color, text, start, end, flags)
}
