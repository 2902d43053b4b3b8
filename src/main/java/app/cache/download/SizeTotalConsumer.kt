/*
 * Adds each received value, cast to Long, to the endOffset of the shared stats record.
 */
package app.cache.download

import app.permission2.PermissionRecord
import io.reactivex.rxjava3.functions.Consumer

class SizeTotalConsumer<T>(val stats: PermissionRecord) : Consumer<T> {
        override fun accept(t: T) {
            val delta = t as Long
            stats.endOffset += delta
        }
    }
