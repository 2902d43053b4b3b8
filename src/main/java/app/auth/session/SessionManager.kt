package app.auth.session

import app.cache.debug.AppProxy
import common.lifecycle.EventLiveData
import io.reactivex.rxjava3.disposables.Disposable

object SessionManager {

    val instance: SessionManager
        get() = this

    val sessionHolder = EventLiveData<OnlineConfigBean?>()

    val lastRefreshTime = EventLiveData<Long>()

    var subscription: Disposable? = null

    @get:JvmName("currentSession")
    var session: OnlineConfigBean?
        get() = sessionHolder.value
        set(value) = sessionHolder.set(value)

    fun getSession(): OnlineConfigBean? = session

    fun configMap(): Map<String?, String?>? = session?.getParams()

    fun getSessionValue(key: String): String? = configMap()?.get(key)

    fun appId(): String = AppProxy.appId()

    fun appKey(): String = AppProxy.appKey

    fun channel(): String = AppProxy.channel()

    fun deviceModel(): String = AppProxy.getDeviceModel()
}
