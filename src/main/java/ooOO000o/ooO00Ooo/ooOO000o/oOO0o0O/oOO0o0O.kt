/*
 * Helpers that each pair a hidden-string lookup with one plain step: appending to a StringBuilder,
 * reading a RecyclerView's adapter, null-checking a Boolean or reading display metrics. Since
 * hidden yields nothing, the appends add only the value and the thrown messages are empty, while
 * the other steps work as usual. Most methods come in pairs with identical bodies, so either name
 * of a pair gives the same result.
 */
package ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O

import android.content.res.Resources
import android.util.DisplayMetrics
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Outlined helpers around the hidden strings: each hidden string is "", the rest is done for real. */
object oOO0o0O {
    /**
     * bytes and key are not read, so every result below depends only on the other arguments.
     */
    private fun hidden(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun oo0ooo0O(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?) {
        // A null value appends the text null: builder "a" with null becomes "anull".
        builder.append(hidden(bytes, key)).append(value)
    }

    @JvmStatic
    fun o0OOooO0(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?) {
        builder.append(hidden(bytes, key)).append(value)
    }

    @JvmStatic
    fun o0O0o0O(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int) {
        // The Int goes in as decimal text: 42 appends 42.
        builder.append(hidden(bytes, key)).append(value)
    }

    @JvmStatic
    fun oOOoOOo0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int) {
        builder.append(hidden(bytes, key)).append(value)
    }

    /**
     * Returns the whole builder contents, not just the new part, and leaves the builder changed.
     */
    @JvmStatic
    fun oooOoOO0(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(hidden(bytes, key)).toString()

    @JvmStatic
    fun ooOOoO0O(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(hidden(bytes, key)).toString()

    /**
     * Appends to the caller's builder and returns everything it now holds.
     */
    @JvmStatic
    fun ooOo0ooO(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        builder.append(hidden(bytes, key)).append(value).toString()

    @JvmStatic
    fun oooo00o(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        builder.append(hidden(bytes, key)).append(value).toString()

    /**
     * The hidden lookup's result is discarded; the adapter is null when the view has none.
     */
    @JvmStatic
    fun oO0OoOoO(bytes: ByteArray, key: Int, view: RecyclerView): RecyclerView.Adapter<*>? {
        hidden(bytes, key)
        return view.adapter
    }

    @JvmStatic
    fun o0o00oo(bytes: ByteArray, key: Int, view: RecyclerView): RecyclerView.Adapter<*>? {
        hidden(bytes, key)
        return view.adapter
    }

    @JvmStatic
    fun ooOoOoO0(bytes: ByteArray, key: Int, value: Boolean?): Boolean {
        // A null Boolean throws NullPointerException with an empty message instead of falling back
        // to a default.
        if (value == null) throw NullPointerException(hidden(bytes, key))
        return value
    }

    @JvmStatic
    fun o000ooOO(bytes: ByteArray, key: Int, value: Boolean?): Boolean {
        if (value == null) throw NullPointerException(hidden(bytes, key))
        return value
    }

    /**
     * The result is a fresh builder holding only the hidden text, so it starts empty.
     */
    @JvmStatic
    fun oo00ooO0(bytes: ByteArray, key: Int, view: TextView): StringBuilder =
        StringBuilder().append(hidden(bytes, key))

    @JvmStatic
    fun oOo00O(bytes: ByteArray, key: Int, view: TextView): StringBuilder =
        StringBuilder().append(hidden(bytes, key))

    /**
     * A null value gives a builder holding the text null.
     */
    @JvmStatic
    fun oOOOo000(value: String?): StringBuilder = StringBuilder().append(value)

    /**
     * The hidden lookup runs first and its result is discarded.
     */
    @JvmStatic
    fun oOoo0o00(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics {
        hidden(bytes, key)
        return resources.displayMetrics
    }

    /**
     * Example: 5 and px give 5px.
     */
    @JvmStatic
    fun o0OooOoo(value: Int, suffix: String): String = StringBuilder().append(value).append(suffix).toString()
}
