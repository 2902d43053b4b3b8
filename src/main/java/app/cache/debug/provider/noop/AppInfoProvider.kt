/*
 * Implements AppConfig mostly with fixed values and no-op methods, with a few answers taken from
 * the running app. Package name, version and label come from the context that
 * ComponentHolder.baseAppComponent supplies, and some settings are read through AppPropertyReader.
 * The only shared state is the two fields at the end, which getToggles and isEnabledAsync hand out
 * as the same instances on every call. The getters that use the context need baseAppComponent to
 * be set up first, while init only posts one event.
 */
package app.cache.debug.provider.noop

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.base.core.lib.di.holder.ComponentHolder
import app.base.core.lib.util.props.AppPropertyReader
import app.base.core.lib.util.state.MutableState
import app.config.api.AppConfig
import app.config.api.Callback2
import app.config.api.Toggles
import app.model3.TaggedValue
import app.feature.data.repo.impl.store.StateRepository
import app.util.text.codec.core.StringDecoder
import common.strings.ByteStringDecoder

class AppInfoProvider : AppConfig {

    /**
     * Every caller gets the one NoOpFlags instance created with this object, so they all see the
     * same toggles.
     */
    override fun getToggles(): Toggles = flags
    override fun isEnabledAsync(): MutableState<Boolean> = enabledAsync
    override fun getDeviceId(): String = ""
    override fun getHost(): String = StringDecoder.decode(byteArrayOf(), 146)
    override fun getAppId(): String =
        AppPropertyReader.readString(ComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 125), "")
    override fun getAppSecret(): String =
        AppPropertyReader.readString(ComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 102), "")

    /**
     * Looks up this app's own package with flags 0. If the lookup throws NameNotFoundException,
     * the stack trace is printed and an empty version name is returned instead.
     */
    override fun getAppVersion(): String {
        val context = ComponentHolder.baseAppComponent.context()
        val packageName = context.packageName
        val versionName: String = try {
            val packageManager = context.packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        return versionName
    }

    /**
     * The outer catch covers a failed package lookup, and either failure path yields an empty
     * name.
     */
    override fun getAppName(): String {
        val context = ComponentHolder.baseAppComponent.context()
        val packageName = context.packageName
        val sequence: CharSequence = try {
            val packageManager = context.packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            // Label lookup keeps its own fallback to an empty name
            try {
                val labelPackageManager = context.packageManager
                packageInfo.applicationInfo.loadLabel(labelPackageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        // loadLabel returns a CharSequence, so it is turned into a String here.
        return sequence.toString()
    }

    override fun getUserAgent(): String =
        AppPropertyReader.readString(ComponentHolder.baseAppComponent.context(), ByteStringDecoder.decode(byteArrayOf(), 234), "")
    override fun getBuildType(): String = ByteStringDecoder.decode(byteArrayOf(), 122)
    override fun getPackageName(): String = ComponentHolder.baseAppComponent.context().packageName
    override fun getAppKey(): String = ""
    override fun getChannel(): String =
        AppPropertyReader.readString(
            ComponentHolder.baseAppComponent.context(),
            StringDecoder.decode(byteArrayOf(), 138),
            StringDecoder.decode(byteArrayOf(), 63)
        )
    override fun getVersionCode(): Int = -1
    override fun getRegion(): String = ""
    /**
     * Delegates to getHost, so both methods always return the same value.
     */
    override fun getSdkVersion(): String = getHost()
    override fun getMinSdk(): Int = 4
    override fun getTargetSdk(): Int = 2
    override fun getCompileSdk(): Int = 1
    override fun getMaxSdk(): Int = 3
    /**
     * The callback is dropped, so it is never stored or invoked.
     */
    override fun addCallback(callback: Callback2) = Unit

    /**
     * The context argument is not used. Each call posts another TaggedValue with tag 1 to the
     * events of the StateRepository singleton.
     */
    override fun init(context: Context) {
        val events = StateRepository.getInstance().events
        val s = StringDecoder.decode(byteArrayOf(), 75)
        events.post(TaggedValue(1, s))
    }

    /**
     * Like refresh and reset below, this does nothing.
     */
    override fun setBaseUrl(baseUrl: String) = Unit
    override fun refresh() = Unit
    override fun reset() = Unit

    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit

    @JvmField
    val enabledAsync: MutableState<Boolean> = MutableState(false)

    @JvmField
    val flags: NoOpFlags = NoOpFlags()
}
