package app.di.factory

import app.model3.ResultCallback
import ad.view.holder.AdResult

/** Consumer that ignores events. */
object NoOpConsumer : ResultCallback<AdResult> {
    override fun accept(event: AdResult) {
        // No-op
    }
}
