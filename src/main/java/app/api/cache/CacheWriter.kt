/*
 * Saves a TrackingEvent in KvStore and then publishes it through CacheHolder.
 */
package app.api.cache

import app.base.common.lib.storage.kv.KvStore
import app.auth.session.TrackingEvent
import support.text.TextDecoder

object CacheWriter : (Any) -> Unit {
    override fun invoke(any: Any) {
        (any as TrackingEvent).let {
            KvStore.use().putEntry(TextDecoder.decode(byteArrayOf(), 47), it)
            CacheHolder.store(it)
        }
    }
}
