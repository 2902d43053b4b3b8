package app.ui.award.viewmodel

import app.data.store.local.kv.lite.KvItem
import oo0oOo0.oOO0o0O.oOO0o0O.ooOoO000.ooOO000o_2

object NoOpConsumer : ooOO000o_2<KvItem> {
    override fun accept(t: KvItem) {
        // The item is ignored.
    }
}
