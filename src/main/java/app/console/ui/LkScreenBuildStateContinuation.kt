@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation subclass for [ConsoleListFragment.RouteCommand.buildState].
 */
class LkScreenBuildStateContinuation(
    @JvmField val host: ConsoleListFragment.RouteCommand,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var cached: Any? = null
    @JvmField var index = 0
    @JvmField var label = 0
    @JvmField var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return host.buildState(null, this)
    }
}
