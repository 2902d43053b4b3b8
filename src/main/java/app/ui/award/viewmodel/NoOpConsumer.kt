package app.ui.award.viewmodel

import app.data.store.local.kv.lite.KvItem
import io.reactivex.rxjava3.functions.Consumer as ooOO000o_2

object NoOpConsumer : ooOO000o_2<KvItem> {
    override fun accept(t: KvItem) {
        // The item is ignored.
    }
}
