@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation subclass for [ConsoleListFragment.DelayCheckCommand.buildState].
 */
class FirstDelayBuildStateContinuation(
    @JvmField val host: ConsoleListFragment.DelayCheckCommand,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var context: Any? = null
    @JvmField var owner: Any? = null
    @JvmField var item: Any? = null
    @JvmField var delay: Any? = null
    @JvmField var list: Any? = null
    @JvmField var state: Any? = null
    @JvmField var label = 0
    @JvmField var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return host.buildState(null, this)
    }
}
