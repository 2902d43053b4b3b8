package app.route.nav

import androidx.fragment.app.FragmentActivity
import app.model3.ResultCallback

class RetryLambda(
    private val callback: ResultCallback<Boolean>,
    private val activity: FragmentActivity,
) : (Any?) -> Unit {

    // A result of -1 means success; any other result is retried until the second failure.
    override fun invoke(code: Any?) {
        val int = code as Int?
        if (int != -1) {
            val requester = ResultRequester
            val failures = ++ResultRequester.failedAttempts
            if (failures >= 2) {
                callback.accept(false)
            } else {
                requester.request(activity, callback)
            }
        } else {
            callback.accept(true)
        }
    }
}
