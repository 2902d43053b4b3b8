/*
 * Single-argument callback that, when given true, passes its owner's this$0 activity and the
 * stored continuation to ScenesActivity.observeSteps; false does nothing, and null or non-Boolean
 * input fails the cast.
 */
package app.scenes.adloading

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import app.scenes.ScenesActivity

/**
 * 广告加载结果回调
 */
class AdLoadingLambda(fragment: ZenroRexFragmentRef, background: Continuation<Any?>?) :
    Lambda<Unit>(1), (Any?) -> Unit {
    val owner = fragment
    val continuation = background
    override fun invoke(it: Any?) {
        if (it as Boolean) {
            ScenesActivity.observeSteps(
                owner.`this$0`,
                continuation
            )
        }
    }

}
