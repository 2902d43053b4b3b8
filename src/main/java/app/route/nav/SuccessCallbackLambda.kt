/*
 * Ignores its argument and always reports true to the wrapped callback.
 */
package app.route.nav

import app.model3.ResultCallback

class SuccessCallbackLambda(private val callback: ResultCallback<Boolean>) : (Any?) -> Unit {

    override fun invoke(i: Any?) {
        callback.accept(true)
    }
}
