/*
 * Keeps the last stored online configuration in an observable holder, together with the time it
 * was stored. New fetches start through OnlineConfigFetcher on a background coroutine scope.
 * update looks at subscription to decide whether a fetch may start, and storeSession records a new
 * config. The other members read from the stored config or pass app details through from AppProxy.
 */
package app.auth.session

import app.cache.debug.AppProxy
import app.update.bootstrap.UpdateFlags
import com.tz.gg.appproxy.AppCfgStates
import common.lifecycle.EventLiveData
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// Holds the online configuration the app fetched last and fetches it again on request.
object SessionManager {

    /**
     * instance, INSTANCE and configSource all return this same object.
     */
    val instance: SessionManager
        get() = this

    val INSTANCE: SessionManager
        get() = this

    val configSource: SessionManager
        get() = this

    val sessionHolder = EventLiveData<OnlineConfigBean?>()

    val lastRefreshTime = EventLiveData<Long>()

    var subscription: Disposable? = null

    var disposable: Disposable?
        get() = subscription
        set(value) {
            subscription = value
        }

    val api: ApiService
        get() = ApiServiceFactory.get()

    val sessionStorage = SessionStorage()

    internal val idleFlush = IdleFlushTask()

    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope, so later launches still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Without this JvmName the getter would compile to getSession(), which clashes with the
     * getSession() function below.
     */
    @get:JvmName("currentSession")
    var session: OnlineConfigBean?
        get() = sessionHolder.value
        set(value) = sessionHolder.set(value)

    fun getSession(): OnlineConfigBean? = session

    fun current(): OnlineConfigBean? = session

    fun storeSession(config: OnlineConfigBean) {
        session = config
        lastRefreshTime.set(System.currentTimeMillis())
        // The SUCCESS state is set only after the config and its time are stored.
        AppProxy.appConfig.set(AppCfgStates.SUCCESS)
    }

    // Fetches the configuration unless a fetch is running; force starts one regardless.
    fun update(force: Boolean) {
        // A null subscription counts as no fetch running, because null == false is false.
        if (!force && subscription?.isDisposed == false) return
        UpdateFlags.forceUpdate = force
        scope.launch { OnlineConfigFetcher.fetch() }
    }

    /**
     * Null while no config is stored, which makes getSessionValue return null for every key.
     */
    fun configMap(): Map<String?, String?>? = session?.getParams()

    fun getSessionValue(key: String): String? = configMap()?.get(key)

    fun appId(): String = AppProxy.appId()

    fun appKey(): String = AppProxy.appKey

    fun channel(): String = AppProxy.channel()

    fun deviceModel(): String = AppProxy.getDeviceModel()
}
