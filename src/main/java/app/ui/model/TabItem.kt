package app.ui.model

import androidx.fragment.app.Fragment
import app.cache.debug.EventBroadcaster
import app.runtime.calls.bridge.EncodedCalls
import common.task.core.request.Request2
import lib.text.ByteStringDecoder

abstract class TabItem {

    abstract val type : Int
    abstract val resId: Int
    abstract val key: String
    open val isCacheable: Boolean
        get() = true
    open val isScrollable: Boolean
        get() = true

    @JvmField
    var name = ""
    @JvmField
    var fragment: Fragment? = null

    abstract fun createFragment(): Request2<Fragment>

    abstract fun newFragment(): Fragment

    fun persist() {
        val key = key
        val params = EncodedCalls.invokeWithArg(byteArrayOf(), 171, key)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 233), key)
        val broadcaster = EventBroadcaster.shared
        EncodedCalls.invokeOn(byteArrayOf(), 219, broadcaster, params)
    }
}
