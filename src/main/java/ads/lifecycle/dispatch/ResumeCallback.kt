package ads.lifecycle.dispatch

import androidx.fragment.app.Fragment
import app.model3.ResultCallback2
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * 接收 Fragment 与检查结果，通过 continuation 返回该结果。
 */
internal class ResumeCallback<T, O>(
    val adResult: Continuation<Boolean>
) : ResultCallback2<T, O> {

    public override fun onResult(t: T, o: O) {
        t as Fragment
        o as Boolean
        adResult.resumeWith(Result.success(o))
    }
}
