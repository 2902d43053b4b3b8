package app.ad.display

import ad.view.holder.AdResult
import app.model3.ResultCallback

/**
 * Forwards the status of each received result to the listener.
 */
internal class EventConsumer<T>(
    @JvmField val listener: (Any?) -> Unit
) : ResultCallback<Any?> {

    override fun accept(t: Any?) {
        val result = t as AdResult
        listener.invoke(result.status)
    }
}
