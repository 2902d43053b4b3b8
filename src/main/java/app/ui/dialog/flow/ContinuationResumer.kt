/*
 * Resumes the wrapped continuation with the result cast to Boolean; any non-Boolean result throws
 * ClassCastException before resuming.
 */
package app.ui.dialog.flow

import app.model3.ResultCallback
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Continuation Boolean 包装器
 */
class ContinuationResumer<T>(
    private val continuation: Continuation<Boolean>
) : ResultCallback<Any> {

    override fun accept(result: Any) {
        continuation.resumeWith(Result.success(result as Boolean))
    }
}
