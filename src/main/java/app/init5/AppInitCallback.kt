/*
 * Registers, during initialize, an ad-control predicate on the native ad configuration that
 * decides for each ad slot event whether ad control is allowed. The predicate allows it only when
 * the app proxy is initialized and started and a session config entry is missing, empty,
 * non-numeric or zero. It then logs the decision with the slot key and the started state. The
 * attach, initAsync, onTrimLevel and initStatic callbacks do nothing.
 */
package app.init5

import android.app.Application
import android.content.Context
import ad.loader.request.NativeAdConfig
import app.ad.state.AdSlotInfo
import app.model3.AdPredicate
import app.module.common.base.tools.log.AdLogger
import app.module.common.base.tools.privacy.PrivacyUtil
import app.security.text.codec.impl.StringCodec
import app.cache.debug.AppProxy
import app.auth.session.SessionManager
import com.dn.vi.app.base.app.callback.IAppCallback
import stringkit.decode.StringDecoder

/**
 * App 启动阶段的初始化回调，在 initialize 中为广告配置注册控制开关判断。
 */
class AppInitCallback : IAppCallback {

    override fun attach(application: Application, base: Context) = Unit

    /**
     * 根据应用状态与会话配置判断是否允许广告控制，并输出日志。
     */
    object FlagReader : AdPredicate<Any?, Any> {
        /**
         * The event is cast to AdSlotInfo, so any other type throws ClassCastException. The result
         * is always a Boolean boxed as Any.
         */
        override fun apply(event: Any?): Any {
            val evt = event as AdSlotInfo
            val app = AppProxy.instance
            var canControl = AppProxy.initialized && app.isStarted()
            if (canControl) {
                val key = StringDecoder.decodeString(byteArrayOf(), 37)
                // A null config map, missing key, empty value or unparsable value all count as 0.
                // For example, "1" gives disabled = 1 and so canControl false, while "abc" gives 0
                // and keeps it true.
                val disabled = SessionManager.instance.configMap()?.get(key).let {
                    if (it == null || it.length == 0) {
                        0
                    } else {
                        try {
                            Integer.parseInt(it)
                        } catch (e: Exception) {
                            0
                        }
                    }
                }
                // This is reached only when the app is initialized and started; otherwise
                // canControl stays false and the config is never read.
                canControl = disabled == 0
            }

            AdLogger.log(
                StringCodec.decode(byteArrayOf(), 120) + canControl +
                    StringDecoder.decodeString(byteArrayOf(), 113) + evt.key +
                    StringDecoder.decodeString(byteArrayOf(), 226) +
                    AppProxy.instance.isStarted()
            )
            return canControl
        }
    }

    override fun getPriority(): Int = 10

    override fun shouldSkip(): Boolean = false

    override fun initialize(application: Application) {
        // When PrivacyUtil reports the current state as valid, the method returns here and no
        // predicate is registered.
        if (PrivacyUtil.isValid(PrivacyUtil.getState())) return
        // The cast back to Boolean holds because apply returns canControl.
        NativeAdConfig.getInstance().addPredicate { FlagReader.apply(it) as Boolean }
    }

    override fun initAsync(application: Application) = Unit

    override fun onTrimLevel(application: Application, level: Int) = Unit

    override fun initStatic(application: Application) = Unit
}
