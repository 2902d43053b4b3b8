/*
 * Describes one pager tab. Subclasses supply its type, resource id, key and a fragment stream; the
 * base holds a name, a title and a cached fragment. Selecting the tab runs persist, which passes
 * the key through EncodedCalls to the shared EventBroadcaster.
 */
package app.ui.model

import androidx.fragment.app.Fragment
import app.cache.debug.EventBroadcaster
import app.runtime.calls.bridge.EncodedCalls
import io.reactivex.rxjava3.core.Observable
import lib.text.ByteStringDecoder

abstract class TabItem {

    abstract fun getType(): Int
    abstract fun getResId(): Int
    abstract fun getKey(): String
    open fun isCacheable(): Boolean = true
    open fun isScrollable(): Boolean = true

    @JvmField
    var name = ""
    @JvmField
    var fragment: Fragment? = null

    abstract fun createFragment(): Observable<out Fragment?>

    /**
     * Blocks until the Observable emits; it throws if the stream completes empty or its first item
     * is null.
     */
    open fun newFragment(): Fragment = createFragment().blockingFirst() as Fragment

    open fun persist() {
        val key = key
        val params = EncodedCalls.invokeWithArg(byteArrayOf(), 171, key)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 233), key)
        val broadcaster = EventBroadcaster.shared
        EncodedCalls.invokeOn(byteArrayOf(), 219, broadcaster, params)
    }

    /**
     * JVM names keep these getters from clashing with getType, getKey and getResId.
     */
    @get:JvmName("typeValue")
    val type: Int get() = getType()
    @get:JvmName("keyValue")
    val key: String get() = getKey()
    @get:JvmName("resIdValue")
    val resId: Int get() = getResId()

    // The title the tab shows: the online tab settings name it, else the default.
    var title: String = ""
    open val defaultTitle: String get() = name

    /**
     * Returns the cached fragment, null until one is assigned.
     */
    open fun getFragment(): Fragment? = fragment

    open fun onSelected() = persist()

    open fun isDarkBackground(): Boolean = false
}
