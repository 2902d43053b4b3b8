/*
 * Provides a fixed, in-memory page list for the native loader, built the same way as
 * FeedItemSource but with its own entries. fetchPages emits twelve StatusRecord records in the
 * order written. fetchPageItems always errors, so consumers can only use the page list.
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

internal class NativeItemSource : NetworkServices.PageApi {
    /**
     * Every record gets the same decoded third value. Only the label and the id text differ
     * between entries.
     */
    fun addItem(items: MutableList<StatusRecord>, rawId: Int, label: String) {
        items.add(StatusRecord(label, rawId.toString(), ByteStringDecoder.decodeString(byteArrayOf(), 1)))
    }

    override fun fetchPages(): Observable<List<StatusRecord>> {
        val result = ArrayList<StatusRecord>(25)
        addItem(result, 1022, ByteStringDecoder.decodeString(byteArrayOf(), 108))
        // This label comes from the same decoder call as the entry for 1068. Labels may therefore
        // repeat, while every id in this list is distinct.
        addItem(result, 1081, SceneStringDecoder.decodeString(byteArrayOf(), 224))
        addItem(result, 1043, SceneStringDecoder.decodeString(byteArrayOf(), 131))
        addItem(result, 1025, SceneStringDecoder.decodeString(byteArrayOf(), 227))
        addItem(result, 1042, ByteStringDecoder.decodeString(byteArrayOf(), 217))
        addItem(result, 1080, SceneStringDecoder.decodeString(byteArrayOf(), 95))
        addItem(result, 1035, ByteStringDecoder.decodeString(byteArrayOf(), 30))
        addItem(result, 1007, SceneStringDecoder.decodeString(byteArrayOf(), 0))
        addItem(result, 1012, ByteStringDecoder.decodeString(byteArrayOf(), 92))
        addItem(result, 1034, ByteStringDecoder.decodeString(byteArrayOf(), 219))
        addItem(result, 1006, SceneStringDecoder.decodeString(byteArrayOf(), 104))
        addItem(result, 1068, SceneStringDecoder.decodeString(byteArrayOf(), 224))
        return ObservableJust(result)
    }

    override fun fetchPageItems(page: Int, size: Int): Observable<List<PostData>> {
        // Always fails with an IllegalStateException whatever page and size are passed.
        return ObservableError(Functions.justSupplier(IllegalStateException(ByteStringDecoder.decodeString(byteArrayOf(), 71))))
    }
}
