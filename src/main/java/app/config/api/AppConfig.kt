package app.config.api

import android.content.Context
import app.framework.core.lib.util.async.AsyncResult

interface AppConfig : Metrics {

    fun init(context: Context)

    fun refresh()

    fun onActivityResumed(activity: android.app.Activity)
    fun onActivityPaused(activity: android.app.Activity)
    fun onActivityStopped(activity: android.app.Activity)

    fun reset()

    fun isEnabledAsync(): AsyncResult<Boolean>?
    fun addCallback(cb: Callback2)

    val toggles: Toggles

    val appKey: String?
    val appName: String?
    val appVersion: String?
    val appId: String?
    val appSecret: String?
    val channel: String?
    val versionCode: Int
    val packageName: String?
    val deviceId: String?
    val userAgent: String?
    val sdkVersion: String
    val buildType: String?
    val region: String?

    fun setBaseUrl(url: String)
    val host: String?
}
