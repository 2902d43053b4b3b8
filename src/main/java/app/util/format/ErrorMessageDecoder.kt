/*
 * Gives Java and Kotlin callers one object whose static methods forward to
 * app.kv.strings.Outlined. The methods are grouped by what they return: finished strings,
 * builders, parameter maps, posted events, flags, display metrics and a RecyclerView adapter.
 * Several names share one Outlined call with the same arguments, so they behave alike. Only
 * appendAndBuild(builder, value, end), concat and newBuilder do their own work. The @JvmField
 * members expose this object and two other decoder objects as fields for Java.
 */
package app.util.format

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.kv.strings.Outlined
import app.kv.strings.StringDecoder

// Outlined helpers: small work around a hidden string (which reads as ""), see app.kv.strings.Outlined.
object ErrorMessageDecoder {

    /**
     * Lets Java reach the object as ErrorMessageDecoder.instance, the same reference as INSTANCE.
     */
    @JvmField val instance = this
    /**
     * Holds the ByteStringDecoderB object itself, so Java can call its members through this field.
     */
    @JvmField val ByteStringDecoderB = app.util.text.decode.ByteStringDecoderB
    /**
     * StringDecoder is app.kv.strings.StringDecoder by import; this field holds that value under
     * the name SceneStringDecoder.
     */
    @JvmField val SceneStringDecoder = StringDecoder

    /**
     * These nine builder-only overloads all run Outlined.append with the same three arguments, so
     * choosing among them changes nothing; the builder is handed on as is.
     */
    @JvmStatic fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun appendSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun appendTrailerAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun decodeMessage(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    @JvmStatic fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String = Outlined.append(bytes, key, builder)
    /**
     * Both value-taking forms pass value, null included, as the fourth argument to the same
     * Outlined.append overload.
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun appendTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    /**
     * Appends value then end and returns the whole builder text: a builder holding "a" with value
     * 3 and end ';' gives "a3;", and the builder keeps the added text.
     */
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
    /**
     * String templates render null as "null", so concat(null, 1) gives "null1".
     */
    @JvmStatic fun concat(first: Any?, second: Any?): String = "$first$second"
    /**
     * Returns a fresh builder seeded with value; a null value starts it with "null".
     */
    @JvmStatic fun newBuilder(value: Any?): StringBuilder = StringBuilder().append(value)
    /**
     * All three map builders return whatever map Outlined.params produces for the same bytes, key
     * and value.
     */
    @JvmStatic fun buildExtraParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = Outlined.params(bytes, key, value)
    @JvmStatic fun buildParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = Outlined.params(bytes, key, value)
    @JvmStatic fun createParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = Outlined.params(bytes, key, value)
    /**
     * The three event senders forward identically to Outlined.post, with the untyped broadcaster
     * and the params passed through untouched.
     */
    @JvmStatic fun postEvent(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, Any?>) = Outlined.post(bytes, key, broadcaster, params)
    @JvmStatic fun dispatch(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, Any?>) = Outlined.post(bytes, key, broadcaster, params)
    @JvmStatic fun sendEvent(bytes: ByteArray, key: Int, broadcaster: Any?, params: Map<String, Any?>) = Outlined.post(bytes, key, broadcaster, params)
    /**
     * resolveFlag and matches are the same call; a null value is passed on, and no default is
     * applied here.
     */
    @JvmStatic fun resolveFlag(bytes: ByteArray, key: Int, value: Boolean?): Boolean = Outlined.flag(bytes, key, value)
    @JvmStatic fun matches(bytes: ByteArray, key: Int, value: Boolean?): Boolean = Outlined.flag(bytes, key, value)
    /**
     * Resources may be null here; the metrics returned in that case come from Outlined.metrics.
     */
    @JvmStatic fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics = Outlined.metrics(bytes, key, resources)
    /**
     * decodeToBuilder and textBuilder are one call and return the builder Outlined makes for the
     * view.
     */
    @JvmStatic fun decodeToBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = Outlined.builderFor(bytes, key, view)
    @JvmStatic fun textBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder = Outlined.builderFor(bytes, key, view)
    /**
     * The result is nullable, so callers must handle a missing adapter.
     */
    @JvmStatic fun callDecoded(bytes: ByteArray, key: Int, view: RecyclerView?): RecyclerView.Adapter<*>? = Outlined.adapterOf(bytes, key, view)
}
