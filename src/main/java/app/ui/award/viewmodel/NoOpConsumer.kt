/*
 * A Consumer that discards each KvItem it receives.
 */
package app.ui.award.viewmodel

import app.data.store.local.kv.lite.KvItem
import io.reactivex.rxjava3.functions.Consumer

object NoOpConsumer : Consumer<KvItem> {
    override fun accept(t: KvItem) {
        // The item is ignored.
    }
}
