/*
 * Starts a config fetch for the key held in the given ref and keeps the resulting subscription in
 * OnlineConfig.disposable.
 */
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
        // ResponseUnwrapper fills this with the job it launches on success, and the same ref goes
        // to ConfigResultCallback, so both share it.
        val jobRef = Ref.ObjectRef<Job?>()
        jobRef.element = null
        val apiObservable = OnlineConfig.api.fetchConfig(key)
            .lift(ResponseOperator)
            .map(ResponseUnwrapper<OnlineConfigBean, OnlineConfigBean>(jobRef))
        val configObservable = apiObservable
            .doOnNext(ConfigConsumer)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(ResultOperator)

        OnlineConfig.disposable = configObservable.subscribeBy(
            onError = ConfigErrorHandler,
            onNext = ConfigResultCallback(jobRef),
        )
    }
}
