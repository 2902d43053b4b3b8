package app.cache.debug

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import app.ads.AdLogger

object AppProxy {

    private var app: Application? = null

    val instance: AppProxy
        get() = this

    val appDelegate: AppProxy
        get() = this

    val logger: AdLogger.DispatchLogger = AdLogger.getLogger("AppProxy")

    @Volatile
    var initialized: Boolean = false
        private set

    val isInitialized: Boolean
        get() = initialized

    @Volatile
    var started: Boolean = false

    var appId: String = ""
        private set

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

    var isPrivacyAgreed: Boolean
        get() = privacyAgreed.value == true
        set(value) = privacyAgreed.postValue(value)

    // The Application calls this at start with the app's own ids.
    fun init(application: Application, appId: String, appKey: String, channel: String) {
        app = application
        this.appId = appId
        this.appKey = appKey
        this.channel = channel
        initialized = true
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
