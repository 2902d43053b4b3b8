/*
 * Holds process-wide app state in one object: the ids given to init, device and package details
 * read through the Application, the privacy-agreement flag, the app-config refresh state and an
 * activity tracker. Before init runs, app is null, so appName, deviceId, packageName and
 * appVersion are empty and no activity is counted. The tracker's count gives the foreground state
 * and its last start time feeds lastTimestamp and loadTimestamp, while readyState reads the
 * first-ready time init stores in KvPrefs, or the current time if none is stored. started is set
 * by StartupInitializer and is independent of initialized.
 */
package app.cache.debug

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import app.ads.AdLogger
import app.api.cache.CacheHolder
import app.auth.session.SessionManager
import app.auth.session.TrackingEvent
import app.kv.lite.KvPrefs
import com.tz.gg.appproxy.AppCfgState
import com.tz.gg.appproxy.AppCfgStates
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object AppProxy {

    private var app: Application? = null

    val instance: AppProxy
        get() = this

    val appDelegate: AppProxy
        get() = this

    val logger: AdLogger.DispatchLogger = AdLogger.getLogger("AppProxy")

    /**
     * Volatile so other threads see it; init sets it last, so true means every id is already
     * filled.
     */
    @Volatile
    var initialized: Boolean = false
        private set

    val isInitialized: Boolean
        get() = initialized

    @Volatile
    var started: Boolean = false

    var appId: String = ""
        private set

    /**
     * Renamed for Java because getAppKey() below would otherwise have the same JVM signature as
     * this getter; channel and deviceModel are renamed for the same reason.
     */
    @get:JvmName("appKeyProperty")
    var appKey: String = ""
        private set

    @get:JvmName("channelProperty")
    var channel: String = ""
        private set

    val appName: String
        get() = app?.let { it.applicationInfo.loadLabel(it.packageManager).toString() } ?: ""

    @get:JvmName("deviceModelProperty")
    val deviceModel: String
        get() = Build.MODEL

    @get:JvmName("deviceIdProperty")
    val deviceId: String
        @SuppressLint("HardwareIds")
        get() = app?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""

    var userId: String = ""

    val privacyAgreed = MutableLiveData(false)

    /**
     * The setter posts, so the LiveData changes later on the main thread and an immediate read can
     * still give the old value.
     */
    var isPrivacyAgreed: Boolean
        get() = privacyAgreed.value == true
        set(value) = privacyAgreed.postValue(value)

    // The Application calls this at start with the app's own ids.
    fun init(application: Application, appId: String, appKey: String, channel: String) {
        app = application
        this.appId = appId
        this.appKey = appKey
        this.channel = channel
        // init must run once: a second call registers the tracker again and every activity start
        // is then counted twice.
        application.registerActivityLifecycleCallbacks(activityTracker)
        // Writes the ready time only when none is stored, so later init calls keep the first one.
        if (KvPrefs.getLong(READY_AT, 0L) == 0L) KvPrefs.putLong(READY_AT, System.currentTimeMillis())
        initialized = true
    }

    private const val READY_AT = "appproxy_ready_at"

    private val activityTracker = ActivityTracker()

    /**
     * A new random id each process start, fixed for the life of the process.
     */
    val sessionId: String = UUID.randomUUID().toString()

    val deviceInfo: String
        get() = Build.MANUFACTURER + " " + Build.MODEL

    @get:JvmName("packageNameProperty")
    val packageName: String
        get() = packageName()

    val headerRegistry = HeaderRegistry()

    // The state of the app config's last refresh: running, success or failure.
    val appConfig: AppCfgState = AppCfgStates.create()

    var liteMode: Boolean = false

    var enabled: Boolean = false

    var hideFromRecentsDebug: Boolean = false

    fun isLiteMode(): Boolean = liteMode

    fun isEnabled(): Boolean = enabled

    fun isHideFromRecentsDebugOn(): Boolean = hideFromRecentsDebug

    fun getActivityTracker(): ActivityTracker = activityTracker

    // When the app first became ready, for the checks that wait some time after it.
    fun readyState(): Single<Long> = Single.fromCallable { KvPrefs.getLong(READY_AT, System.currentTimeMillis()) }

    // When an app screen was last shown; empty before the first.
    fun lastTimestamp(): Maybe<Long> = Maybe.fromCallable { activityTracker.lastShown.takeIf { it > 0L } }

    // The same time for callers that want a value: fails before the first screen.
    fun loadTimestamp(): Single<Long> = lastTimestamp().toSingle()

    // Fetches the app config again and follows the fetch in appConfig.
    fun refresh() {
        // RUNNING is set before the update call, so observers see it before any result.
        appConfig.set(AppCfgStates.RUNNING)
        SessionManager.update(true)
    }

    // The user info is the activation record once the server has given one.
    fun getUserInfo(): TrackingEvent? = CacheHolder.current().takeIf { it != CacheHolder.EMPTY }

    fun trigger() {
        CacheHolder.refresh()
    }

    class HeaderRegistry {
        val callbacks: MutableList<Any> = CopyOnWriteArrayList()
    }

    // Counts the started screens: the app is in the foreground while any is started.
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        /**
         * Changed only from lifecycle callbacks, which Android delivers on the main thread.
         */
        private var started = 0

        /**
         * Volatile because lastTimestamp reads it in an Rx callable that may run on another
         * thread.
         */
        @Volatile
        var lastShown: Long = 0L
            private set

        val isForeground: Boolean
            get() = started > 0

        override fun onActivityStarted(activity: Activity) {
            // A started screen counts before the one it replaces stops, so moving between screens
            // goes 1, 2, 1 and never reaches 0.
            started++
            lastShown = System.currentTimeMillis()
        }

        override fun onActivityStopped(activity: Activity) {
            // Clamped so a stop without a counted start, e.g. for a screen started before init,
            // cannot take the count below 0.
            started = (started - 1).coerceAtLeast(0)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    fun isStarted(): Boolean = started

    fun getAppKey(): String = appKey

    fun isDebugMode(): Boolean = DebugCache.isEnabled()

    fun appId(): String = appId

    fun channel(): String = channel

    fun getChannel(): String = channel

    fun getDeviceModel(): String = deviceModel

    fun deviceId(): String = deviceId

    fun userId(): String = userId

    fun packageName(): String = app?.packageName ?: ""

    fun appVersion(): String = app?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""
}
