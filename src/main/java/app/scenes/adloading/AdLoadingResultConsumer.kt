/*
 * Takes the ad-shown flag, which may be null, logs it and maps it through
 * ErrorMessageDecoder.resolveFlag. It then either resumes the continuation at once or, while
 * transitionPending is true, parks the value on the activity for AdLoadingObserver to deliver
 * after the ad.
 */
package app.scenes.adloading

import kotlin.Result
import kotlin.coroutines.Continuation
import app.model3.ResultCallback
import app.net.probe.ProbeLog
import app.util.strings.codec.core.SceneStringDecoder
import app.util.helper.core.ErrorMessageDecoder

/**
 * 广告展示结果回调
 */
class AdLoadingResultConsumer<T>(
    fragment: ZenroRexFragmentRef,
    background: Continuation<Any?>
) : ResultCallback<Any?> {
    val owner = fragment
    val continuation = background

    override fun accept(it: Any?) {
        val shown = it as Boolean?
        ProbeLog.log(SceneStringDecoder.decode(byteArrayOf(), 98), SceneStringDecoder.decode(byteArrayOf(), 9) + shown)
        val activity = owner.`this$0`
        val result = ErrorMessageDecoder.resolveFlag(byteArrayOf(), 79, shown)

        val pending = activity.getViewModel().transitionPending.value
        // A null transitionPending counts as not pending, so the result resumes immediately; only
        // an explicit true defers it.
        if (pending != null && pending) {
            if (pending) {
                activity.hasPendingResult = true
                activity.pendingResult = result
            }
        } else {
            continuation.resumeWith(Result.success(result))
        }

    }

}
