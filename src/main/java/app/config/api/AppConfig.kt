/*
 * Declares the contract for an app-wide configuration object. It is set up with a Context,
 * refreshed or reset, and told about activity lifecycle events. It exposes app identity, device,
 * build and host values, per-id toggles, callbacks and the SDK levels it inherits from Metrics.
 */
package app.config.api

import android.content.Context
import app.framework.core.lib.util.async.AsyncResult

interface AppConfig : Metrics {

    fun init(context: Context)

    fun refresh()

    /**
     * This is the only lifecycle hook with a default empty body, so implementers need not override
     * it.
     */
    fun onActivityCreated(activity: android.app.Activity) {}
    fun onActivityResumed(activity: android.app.Activity)
    fun onActivityPaused(activity: android.app.Activity)
    fun onActivityStopped(activity: android.app.Activity)

    fun reset()

    fun isEnabledAsync(): AsyncResult<Boolean>?
    fun addCallback(cb: Callback2)

    fun getToggles(): Toggles

    fun getAppKey(): String?
    fun getAppName(): String?
    fun getAppVersion(): String?
    fun getAppId(): String?
    fun getAppSecret(): String?
    fun getChannel(): String?
    fun getVersionCode(): Int
    fun getPackageName(): String?
    fun getDeviceId(): String?
    fun getUserAgent(): String?
    fun getSdkVersion(): String
    fun getBuildType(): String?
    fun getRegion(): String?

    fun setBaseUrl(url: String)
    fun getHost(): String?
}
