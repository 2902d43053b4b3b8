/*
 * Gives PageCache the secondary RemoteConfig parts: a SecondaryTimeoutPolicy page source, a
 * SecondaryUrls throttler and a logger whose name is decoded with StringDecoder rather than
 * SceneStringDecoder.
 */
package ads.config.fetch

import app.ads.dialog.PageCache
import app.ads.sdk.core.source.AdSource
import app.ads.AdLogger as LoggerFactory
import lib.strings.StringDecoder

class SecondaryProvider(logger: Any) : PageCache(logger) {
    override fun createLoader(): AdSource.PageSource = RemoteConfig.SecondaryTimeoutPolicy()

    override fun createCache(): AdSource.Throttler = RemoteConfig.SecondaryUrls()

    override fun createStore(): LoggerFactory.DispatchLogger {
        val item = LoggerFactory.getLogger(StringDecoder.decodeString(byteArrayOf(), 74))
        return item
    }

}
