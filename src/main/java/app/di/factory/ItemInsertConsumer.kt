package app.di.factory

import app.di.core.AppServices
import base.state.Resource
import io.reactivex.rxjava3.functions.Consumer

class ItemInsertConsumer<T: Any>(
    val source: FeedPresenter,
    val position: Int
) : Consumer<FeedItem> {

    override fun accept(item: FeedItem) {
        val reporter = AppServices.reporter()
        // Undo the chained XOR on the byte array
        val bytes = byteArrayOf()
        var index = 23
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (250 xor bytes[0].toInt()).toByte()
        reporter.report(String(bytes, Charsets.UTF_8))
        val currentItems = source.itemsSubject.currentValue()!!.data ?: emptyList()
        val mutableList = currentItems.toMutableList()
        if (position < mutableList.size) {
            mutableList.add(position, item)
        }
        source.itemsSubject.update(Resource.Success(mutableList))
    }
}
