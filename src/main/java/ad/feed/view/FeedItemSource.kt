/*
 * Provides a fixed, in-memory page list rather than loading pages. fetchPages emits eight
 * StatusRecord entries built through addItem, each pairing a decoded label with a numeric id.
 * fetchPageItems always fails, so callers can list pages but not read their items.
 */
package ad.feed.view

import app.codec.SceneStringDecoder
import app.di.factory.NetworkServices
import app.di.factory.PostData
import app.di.factory.StatusRecord
import codec.ByteStringDecoder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

internal class FeedItemSource : NetworkServices.PageApi {
    /**
     * Appends a record made of the label, the id as text (1057 becomes "1057") and a decoded third
     * value that is the same for every entry.
     */
    fun addItem(items: MutableList<StatusRecord>, rawId: Int, label: String) {
        items.add(StatusRecord(label, rawId.toString(), ByteStringDecoder.decodeString(byteArrayOf(), 252)))
    }

    override fun fetchPages(): Observable<List<StatusRecord>> {
        // The capacity of 25 only presizes the list. Subscribers see the eight entries in the
        // order they are added here.
        val result = ArrayList<StatusRecord>(25)
        addItem(result, 1057, SceneStringDecoder.decodeString(byteArrayOf(), 174))
        addItem(result, 1064, ByteStringDecoder.decodeString(byteArrayOf(), 131))
        addItem(result, 1060, SceneStringDecoder.decodeString(byteArrayOf(), 32))
        addItem(result, 1059, ByteStringDecoder.decodeString(byteArrayOf(), 88))
        addItem(result, 1063, ByteStringDecoder.decodeString(byteArrayOf(), 75))
        addItem(result, 1066, SceneStringDecoder.decodeString(byteArrayOf(), 12))
        addItem(result, 1061, ByteStringDecoder.decodeString(byteArrayOf(), 159))
        addItem(result, 1062, SceneStringDecoder.decodeString(byteArrayOf(), 134))
        return ObservableJust(result)
    }

    override fun fetchPageItems(page: Int, size: Int): Observable<List<PostData>> {
        // Subscribers receive an IllegalStateException instead of items, and the supplier hands
        // out that same exception instance on every subscription.
        return ObservableError(Functions.justSupplier(IllegalStateException(ByteStringDecoder.decodeString(byteArrayOf(), 239))))
    }
}
