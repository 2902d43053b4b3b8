/*
 * Casts each result to an AdResult holding an AdRequest and passes only its status on to the
 * adapter's status consumer.
 */
package app.core.main.feed.nativead

import ad.view.holder.AdResult
import app.ad.state.AdRequest
import app.model3.ResultCallback

class StatusCallback<T>(
    val adapter: NativeAdAdapter
) : ResultCallback<T> {

    override fun accept(result: T) {
        result as AdResult
        val request = result.data as AdRequest
        val source = request.source
        adapter.statusConsumer.accept(result.status)
    }
}
