/*
 * Loads feed pages, turns their entries into menu rows, inserts two RouteItem rows into each page,
 * and publishes the result to observers through itemsSubject. reload either restarts from the
 * beginning (clearStatic) or appends the next page, and it drives the view's onStart, onCancel and
 * onFinish callbacks. loadDisposable holds the live reload subscription, so a second load cannot
 * overlap it. requestPage is a separate path: it takes one cached page on the io thread and keeps
 * only its first entry. Every subscription goes into disposables, which onCleared disposes.
 */
package app.di.factory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.config.PageConfig
import app.core.state.ItemsHolder
import app.core.state.ItemsSubject
import ad.feed.view.CpuAdFeedItem
import app.di.factory.item.CpuAdMenuItem
import app.di.factory.template.ActionTemplateView
import app.feature.main.ads.embed.template.ImageTextTemplateView
import app.feature.main.ads.embed.template.TemplateIds
import app.di.factory.ExceptionReporter
import app.lock.watcher.AppStrings
import ad.feed.view.CpuAdContent
import java.util.concurrent.Callable
import app.feed.model.RouteItem
import app.di.factory.PageApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import app.di.factory.LifecycleCallback
import java.util.LinkedList

class FeedPresenter(
        val repository: PageApi,
        val view: LifecycleCallback,
        val config: PageConfig
) : ViewModel() {

    /**
     * reload(true) empties this queue together with the page counter.
     */
    class PendingQueue {
        val items = LinkedList<Int>()
    }

    val itemsSubject = ItemsSubject<List<Any>>()
    /**
     * requestPage runs only while this holds a value, and it clears the value before loading, so a
     * repeated call does nothing until a new page number is posted.
     */
    val pageSubject = MutableLiveData<Int>()
    val pending = PendingQueue()

    val disposables: CompositeDisposable
    /**
     * Non-null while a reload subscription is live; doFinally sets it back to null when that load
     * ends or is disposed.
     */
    var loadDisposable: Disposable? = null

    /**
     * Counts the pages loaded since the last reset; each successful reload adds one and
     * reload(true) sets it to 0.
     */
    var pageIndex: Int = 0

    init {
        disposables = CompositeDisposable()
    }

    public override fun onCleared() {
        disposables.dispose()
    }

    //region Events

    fun requestPage() {
        val page = pageSubject.value
        if (page != null) {
            // The value is cleared before subscribing, so a second call made during this load is
            // ignored.
            pageSubject.value = null
            // The cached page is polled on the io thread and reduced to at most one row, then
            // delivered on the main thread to PageLoadedConsumer with the captured page number;
            // errors go to ExceptionReporter.
            val disposable = Observable.fromCallable(PendingPageCallable)
                    .subscribeOn(Schedulers.io())
                    .flatMap(PageItemsMapper)
                    .doOnSubscribe(LogConsumer)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(PageFinallyAction(this))
                    .subscribe(PageLoadedConsumer(this, page), ExceptionReporter)
            disposables.add(disposable)
        }
    }


    fun reload(clearStatic: Boolean) {
        // This is true only for a forced reload when the published list is missing or empty.
        // Disposing the old load first lets the check below pass, so a forced reload replaces a
        // load in progress.
        val emptyList = if (clearStatic) {
            pageIndex = 0
            pending.items.clear()
            loadDisposable?.dispose()

            // Checking emptyList of null
            val listHolder = itemsSubject.value
            val list = listHolder?.items
            list == null || list.isEmpty()
        } else false

        // A null subscription counts as finished; while a load is live, a call without clearStatic
        // returns here and does nothing.
        val disposed = loadDisposable?.isDisposed ?: true
        if (!disposed) return

        // Load all new pages from begin like a beginning
        val page = if (!emptyList) pageIndex + 1 else 0

        val disposable = repository
                .fetchPages(page, 10)
                .doOnSubscribe(LogConsumer)
                .map(ItemMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadDisposable = null }
                .doOnSubscribe {
                    if (clearStatic) {
                        view.onStart()
                    }
                }
                .subscribe({ pages ->
                    pageIndex++
                    // Getting plain feed item list
                    val items = pages.toMutableList()

                    // Decodes an embedded string
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 202).toByte()
                    val text = String(bytes, Charsets.UTF_8)

                    // The second insert runs after the first, so index 6 counts the row added at
                    // 2. With 10 items the list grows to 12; with a single item both rows clamp to
                    // the end.
                    insertItem(items, 2, text)
                    insertItem(items, 6, text)

                    var merged: MutableList<Any>

                    // A forced reload replaces the list and calls onCancel; otherwise the new rows
                    // go after a copy of the current rows, or after an empty list if nothing is
                    // published yet.
                    if (clearStatic) {
                        merged = items
                        itemsSubject.value = ItemsHolder.Success<List<Any>>(merged)
                        view.onCancel()
                    } else {
                        val listHolder = itemsSubject.value
                        val input = listHolder?.items ?: emptyList()
                        // Just copy for mutable list wrapper
                        merged = input.toMutableList()
                        merged.addAll(items)
                        itemsSubject.value = ItemsHolder.Success<List<Any>>(merged)
                    }

                    // Debug line with the number of new rows and the total number of published
                    // rows.
                    val logger = AppStrings.createSecondary()
                    // Decodes an embedded string
                    val logBytes = byteArrayOf()
                    for (i in logBytes.size - 1 downTo 1) {
                        logBytes[i] = (logBytes[i].toInt() xor logBytes[i - 1].toInt()).toByte()
                    }
                    if (logBytes.isNotEmpty()) logBytes[0] = (logBytes[0].toInt() xor 73).toByte()
                    logger.logDebug(
                            String(logBytes, Charsets.UTF_8) +
                                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 26) + items.size +
                                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 220) +
                                    (itemsSubject.value?.items?.size ?: 0)
                    )

                }, { throwable ->
                    AppStrings.createSecondary().report(throwable,
                            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 164))

                    // An existing non-empty list is published again unchanged, so a failed page
                    // keeps the rows on screen; an Error holder appears only when there was
                    // nothing to show.
                    var holder: ItemsHolder<List<Any>>? = itemsSubject.value
                    if (holder == null || holder.items.isNullOrEmpty()) {
                        // Decodes an embedded string
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 235).toByte()
                        holder = ItemsHolder.Error<List<Any>>(String(bytes, Charsets.UTF_8), null)
                    }
                    itemsSubject.value = holder

                    val current = itemsSubject.value
                    // onFinish fires only for a forced reload whose result is null or an error.
                    if ((current == null || current.isError()) && clearStatic) {
                        view.onFinish()
                    }
                })
        // Stored so that later reload calls see this load as live until doFinally clears it.
        loadDisposable = disposable
        disposables.add(disposable)
    }

    /**
     * Picks a random id from TemplateIds.ids: id 3 builds an ImageTextTemplateView, and any other
     * id builds an ActionTemplateView. An index past the end clamps to the list size, so the row
     * is appended instead of throwing.
     */
    fun insertItem(destination: MutableList<Any>, index: Int, text: String) {
        val ids = TemplateIds.ids
        val templateId = ids[(Math.random() * ids.size).toInt()]
        val viewModel: Any = when (templateId) {
            1 -> ActionTemplateView()
            2 -> ActionTemplateView()
            3 -> ImageTextTemplateView()
            else -> ActionTemplateView()
        }
        destination.add(
                if (index > destination.size) destination.size else index,
                RouteItem(text, viewModel))
    }

    //endregion

    object ItemMapper : Function<List<FeedEntry>, List<Any>> {
        @Throws(Exception::class)
        override fun apply(list: List<FeedEntry>): List<Any> {
            // Keeps the order and size of the input: CpuAdContent entries become CpuAdMenuItem and
            // every other entry becomes ActionMenuItem.
            val result = ArrayList<Any>(list.size)
            for (item in list) {
                result.add(
                        if (item is CpuAdContent) CpuAdMenuItem(
                                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 228), item)
                        else ActionMenuItem(
                                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 239), item))
            }
            return result
        }
    }

    // The next prefetched page, for the rows waiting to be filled (empty when none is cached).
    object PendingPageCallable : Callable<List<FeedEntry>> {
        /**
         * Polls while locked on the cache itself; an empty queue yields an empty list, so
         * requestPage then emits no rows.
         */
        override fun call(): List<FeedEntry> =
                synchronized(NetworkServices.pageCache) { NetworkServices.pageCache.poll() } ?: emptyList()
    }

    // The page's first article, as the row to insert.
    object PageItemsMapper : Function<List<FeedEntry>, Observable<FeedItem>> {
        /**
         * An empty page gives an empty Observable, so only the finally action runs. Each mapped
         * row is cast to FeedItem.
         */
        override fun apply(page: List<FeedEntry>): Observable<FeedItem> =
                Observable.fromIterable(ItemMapper.apply(page.take(1)).map { it as FeedItem })
    }

    /**
     * Runs when a subscription starts; both requestPage and reload attach it to write one debug
     * line.
     */
    object LogConsumer : Consumer<Disposable> {
        @Throws(Exception::class)
        override fun accept(disposable: Disposable) {
            val logger = AppStrings.createSecondary()
            // Decodes an embedded string
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 195).toByte()
            logger.logDebug(String(bytes, Charsets.UTF_8))
        }
    }
}
