package app.auth.session

import app.ads.AdLogger
import app.cache.debug.AppProxy
import com.tz.gg.appproxy.AppCfgStates
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.core.ObservableOperator
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal typealias ConfigErrorHandler = ErrorMapper

// Ends a fetch: clears the subscription and, unless a config was stored, marks the refresh failed.
internal object ResultOperator : Action {
    override fun run() {
        ResetStateTask.run()
        AppProxy.appConfig.compareAndSet(AppCfgStates.RUNNING, AppCfgStates.FAILURE)
    }
}

// Passes the server's replies on and notes when each arrived.
internal object ResponseOperator : ObservableOperator<ApiResponse<OnlineConfigBean>, ApiResponse<OnlineConfigBean>> {
    override fun apply(observer: Observer<in ApiResponse<OnlineConfigBean>>): Observer<in ApiResponse<OnlineConfigBean>> =
        object : Observer<ApiResponse<OnlineConfigBean>> {
            override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

            override fun onNext(t: ApiResponse<OnlineConfigBean>) {
                OnlinePersistence.setRespAt(System.currentTimeMillis())
                observer.onNext(t)
            }

            override fun onError(e: Throwable) = observer.onError(e)

            override fun onComplete() = observer.onComplete()
        }
}

internal object ConfigConsumer : Consumer<OnlineConfigBean> {
    override fun accept(config: OnlineConfigBean) {
        AdLogger.getLogger("OnlineConfig").info("config params ${config.getParams()?.size ?: 0}")
    }
}

// Keeps the status of a successful reply.
class SuccessResponseLambda(private val response: ApiResponse<*>) {
    suspend operator fun invoke() {
        OnlinePersistence.setRespStatus(response.getStatus() ?: "")
    }
}

// An empty reply: a fetch is scheduled once the app has been idle long enough.
class ScheduleLambda(private val callback: ConfigResultCallback) {
    suspend operator fun invoke() {
        SessionManager.idleFlush.run()
    }
}
