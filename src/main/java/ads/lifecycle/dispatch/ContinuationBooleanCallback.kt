/*
 * Resumes a suspended coroutine with the second argument of a two-value result, cast to a nullable
 * Boolean.
 */
package ads.lifecycle.dispatch

import androidx.fragment.app.Fragment
import app.model3.ResultCallback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationBooleanCallback<T, O>(val continuation: Continuation<Any?>) : ResultCallback2<Any?, Any?> {
    override fun onResult(o: Any?, t: Any?) {
        // A first argument that isn't a Fragment throws ClassCastException before the resume.
        val currentFragment = o as Fragment?
        val show = t as Boolean?
        continuation.resume(show)
    }
}
