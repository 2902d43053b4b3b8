/*
 * Resumes the held coroutine with the argument cast to Boolean; a non-Boolean argument throws
 * ClassCastException instead of resuming.
 */
package app.ui.dialog.flow

import app.model3.ResultCallback
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Continuation Boolean 包装器
 */
class ContinuationBooleanResumer<T>(
    private val continuation: Continuation<Boolean>
) : ResultCallback<Any> {

    override fun accept(o: Any) {
        continuation.resumeWith(Result.success(o as Boolean))
    }
}
