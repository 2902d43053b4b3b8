package ads.lifecycle.dispatch

import androidx.fragment.app.Fragment
import app.model3.ResultCallback2
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * 另一版结果回调。
 *
 * 与 [ResumeCallback] 逻辑一致。
 */
internal class AltResumeCallback<T, O>(
    val adResult: Continuation<Boolean>
) : ResultCallback2<T, O> {

    public override fun onResult(t: T, o: O) {
        t as Fragment
        o as Boolean
        adResult.resumeWith(Result.success(o))
    }
}
