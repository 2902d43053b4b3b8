/*
 * Passes a callback's value to a suspended coroutine, resuming it with that value cast to Boolean.
 */
package app.ui.dialog.flow

import app.model3.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeBooleanConsumer<T>(private val continuation: Continuation<Boolean>) : ResultCallback<Any> {
    override fun accept(it:Any) {
        continuation.resume(it as Boolean)
    }
}
