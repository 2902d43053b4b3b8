/*
 * Applies a new online config's message settings to the navigation and layout singletons, or logs
 * when the config or its msgCfg is missing. It then builds a TypeResolver, falling back to a
 * default one when no msgCfg exists, and fills it with app identity values from AppProxy. The
 * resolver is pushed onto the navigation back stack as a TaggedValue with tag 0, and FlagNotifier
 * is passed to the leave check.
 */
package app.session.state

import app.cache.debug.AppProxy
import app.auth.session.OnlineConfigBean
import app.core.util.ReportLogger
import app.model3.TaggedValue
import app.ui.navigation.FragmentNavigator
import app.ui.navigation.NavigationConfig
import app.session.model.TypeResolver
import app.util.text.codec.strings.StringDecoder
import androidx.lifecycle.Observer
import lib.text.ByteStringDecoder
import lib.ui.layout.custom.LayoutCustomizer

class StateObserver<T>(val session: Session) : Observer<Any?> {

    /**
     * A non-null value that is not an OnlineConfigBean makes the cast throw, while null takes the
     * first logging branch.
     */
    override fun onChanged(o: Any?) {
        // 响应数据
        val data = o as OnlineConfigBean?


        var info: TypeResolver?
        if (data == null) {
            info = null
            ReportLogger.instance.log(
                ByteStringDecoder.decode(byteArrayOf(), 141),
                StringDecoder.decode(byteArrayOf(), 100)
            )
        } else {
            val msgCfg = data.msgCfg
            info = msgCfg?.let  {
                TypeResolver(
                    it.sdkType, it.appId
                )
            }
            if (msgCfg == null) {
                ReportLogger.instance.log(
                    StringDecoder.decode(byteArrayOf(), 191),
                    ByteStringDecoder.decode(byteArrayOf(), 234)
                )
            } else {
                NavigationConfig.instance.active = msgCfg.isUseNewsAd
                NavigationConfig.instance.version = msgCfg.newsFirstAd
                NavigationConfig.instance.maxRetries = msgCfg.newsAdInterval
                // Unknown font values fall back to 1
                val font = when (msgCfg.newsFont) {
                    0 -> 0
                    2 -> 2
                    else -> 1
                }
                val customizer = LayoutCustomizer.instance
                customizer.fontScale.switchInitialized(customizer.resolve(font))
            }
        }
        // Both missing-config paths leave info null, so they share this fallback resolver, which
        // has an empty second argument.
        val typeTitle = info ?: TypeResolver(StringDecoder.decode(byteArrayOf(), 202), "")
        ReportLogger.instance.log(
            ByteStringDecoder.decode(byteArrayOf(), 229),
            ByteStringDecoder.decode(byteArrayOf(), 203) + typeTitle.label + " " + typeTitle.typeName
        )
        // These fields are set after the log call, so the log line shows only label and typeName.
        typeTitle.title = AppProxy.instance.appKey
        typeTitle.subtitle = AppProxy.instance.appName
        typeTitle.description = AppProxy.instance.channel
        typeTitle.summary = AppProxy.instance.deviceModel
        typeTitle.note = AppProxy.instance.appId


        val configItems = NavigationConfig.instance.backStack
        val entry = TaggedValue(
            0,
            StringDecoder.decode(byteArrayOf(), 214), typeTitle
        )
        // Each emission pushes one more entry, and nothing in this method pops the stack.
        configItems.push(entry)

        FragmentNavigator.instance.confirmCanLeave(flag = FlagNotifier)
    }
}
