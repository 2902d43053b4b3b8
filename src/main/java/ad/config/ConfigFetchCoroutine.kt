/*
 * Loads ad positions from the current SDK config, posts the outcome to the native ad config's
 * queue, and then returns the result of refreshConfig.
 */
package ad.config

import app.model3.TaggedValue
import ad.loader.request.NativeAdConfig
import app.ad.state.AdSlotList
import app.core.sdk.bridge.config.ADHelper
import app.util.text.crypt.core.TextCipher

suspend fun ConfigHelper.fetchConfig(): Any? {
    val r = try {
        val config = ADHelper.getInstance().adConfig
        val nr = loadPositions(config = config)
        TaggedValue(0, TextCipher.decrypt(byteArrayOf(), 214), nr)
    } catch (e: Exception) {
        e.printStackTrace()
        TaggedValue<AdSlotList>(1, e.message)
    }
    // Both outcomes are queued: tag 0 carries the slot list and tag 1 the exception message.
    NativeAdConfig.getInstance().queue.offer(r)
    return refreshConfig()
}
