package app.auth.session

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class FetchConfigLambda(
    private val resultRef: Ref.ObjectRef<String>,
) {

    suspend operator fun invoke() {
        val key = resultRef.element
        val jobRef = Ref.ObjectRef<Job?>()
        jobRef.element = null
        val apiObservable = OnlineConfig.api.fetchConfig(key)
            .oO0O00O0(ResponseOperator)
            .map(ResponseUnwrapper<OnlineConfigBean, OnlineConfigBean>(jobRef))
        val configObservable = apiObservable
            .doOnNext(ConfigConsumer)
            .o0o00oo(AndroidSchedulers.mainThread())
            .ooOoO000(ResultOperator)

        OnlineConfig.disposable = configObservable.subscribeBy(
            onError = ConfigErrorHandler,
            onNext = ConfigResultCallback(jobRef),
        )
    }
}
