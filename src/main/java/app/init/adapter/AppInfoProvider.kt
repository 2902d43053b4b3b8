/*
 * Implements AppConfig on top of the vimedia SDK and its Utils getters. init runs once: it starts
 * the app initializer, registers ad and config listeners, starts the engine, then resolves the buy
 * channel values. The buy channel callback stores two strings in fields and publishes a boolean
 * through matchState, which isEnabledAsync exposes. Several getters return "" and log a warning
 * until init has begun. The four SDK-named getters report config status per CFGTYPE, and
 * getToggles returns the shared CfgResultChecker that interprets those codes.
 */
package app.init.adapter

import android.app.Activity
import android.app.Application
import android.content.Context
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.CoreNative
import app.config.api.AppConfig
import app.config.api.Callback2
import app.config.api.Toggles
import app.cache.debug.DebugCache
import app.util.text.codec.ByteStringDecoder
import app.core.kit.base.settings.CoreSettings
import app.core.kit.store.prefs.ConfirmDialogFragment
import app.core.bridge.BatChaKlContainerBinding
import app.core.kit.base.config.AppControl
import app.core.kit.base.config.ConfigManager
import app.core.kit.base.config.StartConfig
import app.init3.AppInitializer
import app.ad.log.AdResultLogger
import app.platform.report.channel.impl.AdInfo
import app.platform.report.channel.impl.AppInfoList
import app.common.base.lang.support.log.AdLogger
import app.common.base.lang.support.observable.ObservableValue
import guard.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AppInfoProvider : AppConfig {

    /**
     * init sets this with compareAndSet, so a repeated or concurrent call returns at once. It is
     * set before any setup runs, so the guarded getters stop returning "" as soon as init has
     * started, not when it finishes.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Stays "" until the buy channel callback runs; getAppKey returns this field and getDeviceId
     * returns buyChannel2.
     */
    private var buyChannel = ""
    private var buyChannel2 = ""
    /**
     * Starts false and is updated with the match result each time onBuyChannel runs.
     */
    private val matchState = ObservableValue(false)
    private val cfgChecker = CfgResultChecker()

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 149)
        }
    }

    override fun init(context: Context) {
        if (!initialized.compareAndSet(false, true)) return
        AppInitializer.getInstance().run {
            initialize(context.applicationContext as Application)
            ADManager.getInstance().setADParamCallback(AdResultLogger())
            ConfigManager.getInstance().apply {
                val listener = ConfigListener()
                listeners.add(listener)
                // A config may already be loaded before the listener was added, so the listener is
                // fed a SUCCESS result right away for each config that is present; otherwise that
                // result would not reach it.
                if (adConfig != null) listener.onConfigResult(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
                if (mmConfig != null) listener.onConfigResult(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS)
            }
        }
        startEngine(context)
        AppInfoList.getInstance()
        val isDev = DebugCache.isEnabled()
        AdInfo.getInstance().setDebug(isDev)
        ConfigManager.getInstance().apply {
            val cb = object : ConfigManager.BuyChannelListener {
                override fun onBuyChannel(
                    buyChannel: String,
                    buyChannel2: String
                ) {
                    // The callback arguments are not used: both fields are re-read from Utils, and
                    // a null value becomes "".
                    this@AppInfoProvider.buyChannel = Utils.getBuyChannel().orEmpty()
                    this@AppInfoProvider.buyChannel2 = Utils.getBuyChannel2().orEmpty()
                    // The result is true only when buyChannel is non-empty and differs from both
                    // decoded constants. For example, an empty channel gives false.
                    val result = this@AppInfoProvider.buyChannel.isNotEmpty() &&
                            this@AppInfoProvider.buyChannel != ByteStringDecoder.decode(byteArrayOf(), 91) &&
                            this@AppInfoProvider.buyChannel != StringDecoder.decodeString(byteArrayOf(), 27)
                    matchState.update(result)
                    AdLogger.info(
                        StringDecoder.decodeString(byteArrayOf(), 238) +
                                "${this@AppInfoProvider.buyChannel}${StringDecoder.decodeString(byteArrayOf(), 59)}${this@AppInfoProvider.buyChannel2}${StringDecoder.decodeString(byteArrayOf(), 206)}$result"
                    )
                }
            }
            // When matching is disabled, the callback runs synchronously with "notMatch". Because
            // the callback ignores its arguments, the fields and the match result still come from
            // Utils.
            if (!CoreSettings.getInstance().matchEnabled) {
                cb.onBuyChannel("notMatch", "notMatch")
            } else {
                requestBuyChannel(cb)
            }
        }
    }

    override fun getAppId(): String = Utils.get_appid()

    override fun getAppKey(): String = buyChannel

    override fun getAppName(): String = Utils.get_appname()

    override fun getAppSecret(): String = Utils.get_prjid()

    override fun getUserAgent(): String = Utils.get_appkey()

    override fun getHost(): String {
        if (!initialized.get()) {
            AdLogger.warn(
                StringDecoder.decodeString(byteArrayOf(), 33),
                StringDecoder.decodeString(byteArrayOf(), 69)
            )
            return ""
        }
        // Starts as "" rather than null, so a thrown exception leaves an empty value and reaches
        // the get_lsn fallback.
        var lsn: String? = ""
        try {
            lsn = Utils.get_c_lsn()
        } catch (e: Exception) {
            // falls back to get_lsn() below
        }
        // A null or empty result from get_c_lsn also falls back to get_lsn.
        if (!lsn.isNullOrEmpty()) return lsn
        return Utils.get_lsn()
    }

    override fun setBaseUrl(baseUrl: String) {
        ConfigManager.getInstance()
        // Stores baseUrl under the "sdk_app_extra" key. Nothing here reads it back.
        ConfirmDialogFragment.putString("sdk_app_extra", baseUrl)
    }

    override fun getBuildType(): String {
        if (!initialized.get()) {
            AdLogger.warn(
                ByteStringDecoder.decode(byteArrayOf(), 70),
                StringDecoder.decodeString(byteArrayOf(), 213)
            )
            return ""
        }
        // A null fixImei is returned as "".
        return Utils.get_fixImei().orEmpty()
    }

    override fun getSdkVersion(): String {
        if (!initialized.get()) {
            AdLogger.warn(
                StringDecoder.decodeString(byteArrayOf(), 6),
                ByteStringDecoder.decode(byteArrayOf(), 220)
            )
            return ""
        }
        return Utils.get_lsn()
    }

    override fun addCallback(innerCallback: Callback2) {
        // Wraps innerCallback so that each onEvent from the binding calls its onResult.
        BatChaKlContainerBinding.getInstance().listener = CallbackBridge(innerCallback)
    }

    override fun getDeviceId(): String = buyChannel2

    override fun getPackageName(): String = Utils.get_package_name()

    override fun getRegion(): String {
        if (!initialized.get()) {
            AdLogger.warn(
                StringDecoder.decodeString(byteArrayOf(), 226),
                StringDecoder.decodeString(byteArrayOf(), 95)
            )
            return ""
        }
        return Utils.get_oaid()
    }

    override fun getChannel(): String = Utils.getChannel()

    override fun isEnabledAsync(): ObservableValue<Boolean> = matchState

    override fun getVersionCode(): Int = Utils.get_net_state()

    override fun getToggles(): Toggles = cfgChecker

    /**
     * getCompileSdk, getTargetSdk, getMinSdk and getMaxSdk give the status of the AD, XYX, MM and
     * GAME configs.
     */
    override fun getCompileSdk(): Int = CfgCodes.statusOf(CFGTYPE.CTYPE_AD)

    override fun getTargetSdk(): Int = CfgCodes.statusOf(CFGTYPE.CTYPE_XYX)

    override fun getMinSdk(): Int = CfgCodes.statusOf(CFGTYPE.CTYPE_MM)

    override fun getMaxSdk(): Int = CfgCodes.statusOf(CFGTYPE.CTYPE_GAME)

    override fun refresh() {
        configManager()
        // refresh asks the native layer to update the ad config; reset below updates the MM
        // channel instead.
        CoreNative.nativeUpdateADCfg()
    }

    override fun reset() {
        configManager()
        CoreNative.nativeUpdateMMChl()
    }

    override fun getAppVersion(): String = Utils.get_app_ver()

    override fun onActivityCreated(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    fun configManager(): ConfigManager = ConfigManager.getInstance()

    private fun startEngine(context: Context) {
        // Turns off all three Android version options and debug before starting by app id; the
        // StartConfig is given null as its second argument.
        val options = StartConfig.AppOptions()
            .apply {
                openAndroid12 = false
                openAndroid10 = false
                openAndroid11 = false
                isDebug = false
            }
        AppControl.startByAppid(context, StartConfig(options, null))
    }

    class CallbackBridge(
        private val callback: Callback2
    ) : BatChaKlContainerBinding.Listener {

        override fun onEvent() {
            callback.onResult()
        }
    }
}
