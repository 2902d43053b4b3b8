/*
 * Null checks and small builders whose byte array and key StringDecoder.decode turns into text.
 * notNull holds the shared rule: a null input throws NullPointerException with that text as its
 * message. The view, resource and flag helpers pass their argument through notNull before using
 * it. The other helpers decode the pair into appended text, a map key or an event name for an
 * EventSink, or set a span on a Spannable.
 */
package app.kv.strings

import android.content.res.Resources
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Takes the events the outlined helpers post under a hidden name; the app's broadcaster implements it.
interface EventSink {
    fun receiveEvent(name: String, params: Map<String, Any?>)
}

// The work the outlined string helpers share. Their hidden strings read as "" (see StringDecoder).
internal object Outlined {

    /**
     * Returns value unchanged. The Elvis branch decodes the message only when value is null, so
     * the success path does no decoding.
     */
    fun <T> notNull(value: T?, bytes: ByteArray, key: Int): T =
        value ?: throw NullPointerException(StringDecoder.decode(bytes, key))

    fun flag(bytes: ByteArray, key: Int, value: Boolean?): Boolean = notNull(value, bytes, key)

    fun append(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.decode(bytes, key)).toString()

    fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.decode(bytes, key)).append(value).toString()

    fun builderFor(bytes: ByteArray, key: Int, view: View?): StringBuilder {
        notNull(view, bytes, key)
        return StringBuilder()
    }

    /**
     * Checks resources first and then its displayMetrics, with the same decoded message for either
     * null.
     */
    fun metrics(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        notNull(notNull(resources, bytes, key).displayMetrics, bytes, key)

    fun adapterOf(bytes: ByteArray, key: Int, view: RecyclerView?): RecyclerView.Adapter<*>? =
        notNull(view, bytes, key).adapter

    fun setVisibility(bytes: ByteArray, key: Int, view: View?, visibility: Int) {
        notNull(view, bytes, key).visibility = visibility
    }

    fun params(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(StringDecoder.decode(bytes, key) to value)

    /**
     * A broadcaster that is null or not an EventSink is skipped without an error, so nothing is
     * posted.
     */
    fun post(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, Any?>) {
        (broadcaster as? EventSink)?.receiveEvent(StringDecoder.decode(bytes, key), params)
    }

    fun colorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, flags)

    fun styleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(StyleSpan(style), start, end, flags)
}
