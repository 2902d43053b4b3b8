/*
 * Routes an incoming deep link from the path of the intent's data URI. A path that splits into at
 * least three segments is an ad link: segment 1 picks a DeepLinkAd by position, and segment 2 is
 * forwarded with it as ARouter extras. Shorter paths are resolved through PageCache, which hands
 * back a router path in a callback.
 */
package app.deeplink

import app.kv.strings.StringDecoder
import com.dn.vi.app.base.app.kt.ARouterContext
import com.tz.gg.kits.deeplink.DeepLinkAd
import common.feature.main.core.logging.tagged.AdLoggers
import common.feature.main.core.shared.route.BaseRouteActivity
import common.feature.main.core.shared.settings.SettingsHolder
import app.cache.PageCache
import com.alibaba.android.arouter.launcher.ARouter
import common.util.text.codec.bytes.decoder.ByteStringDecoder

class DeepLinkRouterActivity : BaseRouteActivity() {

    override fun routeDeepLink() {
        var uri = intent.data
        var uriPathText = uri?.path

        // A missing URI or an empty path is reported and closes the activity without routing.
        if (uriPathText.isNullOrEmpty()) {
            AdLoggers.create(StringDecoder.decodeString(byteArrayOf(), 193))
                .dispatch(StringDecoder.decodeString(byteArrayOf(), 52))
            finish()
            return
        } else {
            AdLoggers.create(StringDecoder.decodeString(byteArrayOf(), 193))
                .log(StringDecoder.decodeString(byteArrayOf(), 78) + uriPathText)
        }


        // Index 0 is the text before the first separator, so the type key is at index 1 and the
        // value at index 2. Segments after index 2 are ignored.
        var uriPathList = uriPathText.split(StringDecoder.decodeString(byteArrayOf(), 53));
        if (uriPathList.size >= 3) {
            AdLoggers.create(StringDecoder.decodeString(byteArrayOf(), 193))
                .log(StringDecoder.decodeString(byteArrayOf(), 236) + uriPathList[1]
                        + StringDecoder.decodeString(byteArrayOf(), 218) + uriPathList[2])

            // type stays null unless some DeepLinkAd position equals segment 1 exactly.
            var type: DeepLinkAd? = null
            for (value in DeepLinkAd.values()) {
                if (value.position == uriPathList[1]) {
                    type = value
                    break
                }
            }

            if (type != null) {
                ARouter.getInstance()
                    .build(ByteStringDecoder.decode(byteArrayOf(), 103))
                    .withString(StringDecoder.decodeString(byteArrayOf(), 149), type.position)
                    .withString(StringDecoder.decodeString(byteArrayOf(), 215), uriPathList[2])
                    .navigation()
                finish()
            } else {
                // An unknown position is logged with the full path and the link is dropped.
                AdLoggers.create(StringDecoder.decodeString(byteArrayOf(), 193))
                    .log(ByteStringDecoder.decode(byteArrayOf(), 241) + uriPathText)
                finish()
            }
            return
        }

        PageCache.instance.navigate(uriPathText) { path ->
            if (path.isNotEmpty()) {
                // The shared settings holder is created here if it is still unset, so the flag
                // write below never dereferences null.
                if (SettingsHolder.instance == null) {
                    SettingsHolder.instance = SettingsHolder(null)
                }
                val settings = SettingsHolder.instance
                settings!!.put(ByteStringDecoder.decode(byteArrayOf(), 226), true)

                val context = ARouterContext(this@DeepLinkRouterActivity)
                val postcard = context.router.build(path)
                // The postcard is built from the router context before finishing, and navigation
                // then runs on that context's base context.
                this@DeepLinkRouterActivity.finish()
                postcard.navigation(context.baseContext)
            }
        }

    }

    companion object {

    }
}
