/*
 * A no-op ValueConsumer of AdStatus, exposed as one JVM-static shared instance for callers that
 * need a consumer but discard every status.
 */
package app.landing

import app.scenes.common.callback.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T> : ValueConsumer<AdStatus> {


    companion object {
        @JvmField
        val INSTANCE: AdStatusConsumer<Any> = AdStatusConsumer()
    }

    // Ad status updates are ignored.
    override fun accept(t: AdStatus) {

    }
}
