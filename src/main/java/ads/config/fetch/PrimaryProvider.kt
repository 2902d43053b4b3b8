/*
 * Gives PageCache the primary RemoteConfig parts: a TimeoutPolicy page source, a PrimaryUrls
 * throttler and a logger from LoggerFactory whose name is decoded with SceneStringDecoder.
 */
package ads.config.fetch

import app.ads.dialog.PageCache
import app.ads.sdk.core.source.AdSource
import app.ads.AdLogger as LoggerFactory
import app.util.text.decode.scene.SceneStringDecoder

class PrimaryProvider(logger: Any) : PageCache(logger) {
    override fun createLoader(): AdSource.PageSource = RemoteConfig.TimeoutPolicy()

    override fun createCache(): AdSource.Throttler = RemoteConfig.PrimaryUrls()

    override fun createStore(): LoggerFactory.DispatchLogger {
        val item = LoggerFactory.getLogger(SceneStringDecoder.decode(byteArrayOf(), 4))
        return item
    }

}
