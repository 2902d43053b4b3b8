/*
 * Acts as the continuation for AdLoader.loadAds: each resumption stores the result and calls
 * loadAds again with this object, which carries stateIndex and the spare argument slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads.config.fetch

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PageLoadContinuation(
    @JvmField val owner: AdLoader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var arg0: Any? = null
    var arg1: Any? = null
    var stateIndex: Int = 0
    var arg2: Any? = null
    var arg3: Any? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set on every resumption before control goes back into loadAds.
        stateIndex = stateIndex or Int.MIN_VALUE
        return owner.loadAds(this)
    }
}
