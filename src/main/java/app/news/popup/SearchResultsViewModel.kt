/*
 * Collects NavItems from a lazily built PageSource, adds up their timestamp values into totalSize,
 * and shows that total as highlighted title and subtitle text on a popup module. isAvailable must
 * run first: it refills items and totalSize, and accepts, buildTitle, buildSubtitle and the first
 * route step all read that state. The route's first step clears each collected item through the
 * same source and subtracts its value. Every step then waits 700 ms and reports success.
 */
package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import app.cache.dao3.ActionItem
import app.cache.dao3.CachedPage
import app.cache.dao3.TaskStep
import app.cache.file.FileCacheLoader
import app.cache.source.PageSource
import app.common.codec.ContentProcessor
import app.common.text.TextHelper
import app.di.factory.PopupResIds
import app.model3.NavItem
import app.module.registry.BaseModule
import app.util.format.FileSizeFormatter
import kotlinx.coroutines.delay
import lib.codec.MediaConfig

class SearchResultsViewModel : BaseModule() {
    /**
     * Running sum of item.timestamp over items. isAvailable resets and rebuilds it, and the first
     * route step lowers it.
     */
    var totalSize: Long = 0
    private val items: MutableList<NavItem> = mutableListOf()

    /**
     * SourceFactory builds this on first access, so loading and clearing both go through the same
     * FileCacheLoader.
     */
    private val source by lazy(SourceFactory)

    override fun getIconResId(): Int = PopupResIds.news_icon_pop_qq

    override suspend fun isAvailable(context: Any?): Boolean = try {
        // Clearing both before loading keeps repeated calls from counting items twice.
        items.clear()
        totalSize = 0L
        source.loadPages { item: NavItem ->
            items.add(item)
            totalSize += item.timestamp
        }
        module.setLabel2(buildSubtitle())
        module.setValue(buildTitle())
        true
    } catch (_: Exception) {
        false
    }

    private fun buildSubtitle(): CharSequence {
        // The size text is the number followed by the unit, both taken from totalSize. It is also
        // the only key to highlight.
        val sizeStr = FileSizeFormatter.formatNumber(totalSize) + FileSizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 206, builder, sizeStr)
        val fullText = TextHelper.finishDecoded(byteArrayOf(), 54, builder)
        val color = Color.parseColor(MediaConfig.decode(byteArrayOf(), 76))
        val keys = arrayOf<String?>(sizeStr)
        val result = SpannableString(fullText)
        // Highlights the size text inside the message
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = fullText.indexOf(key)
                    // If the key is not found in the decoded text, the string is returned without
                    // spans and any later keys are skipped.
                    if (start < 0) {
                        return result
                    }
                    // The span ends at start plus key length, so a key found at 10 with length 6
                    // covers 10 to 16. The colour span and the style span share that range.
                    TextHelper.setColorSpan(color, result, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, result, start, key.length + start, 33)
                }
            }
        }
        return result
    }

    /**
     * Same layout as buildSubtitle, but with different decode indices and a colour decoded through
     * ContentProcessor.
     */
    private fun buildTitle(): CharSequence {
        val sizeStr = FileSizeFormatter.formatNumber(totalSize) + FileSizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 23, builder, sizeStr)
        val fullText = TextHelper.finishDecoded(byteArrayOf(), 245, builder)
        val color = Color.parseColor(ContentProcessor.decode(byteArrayOf(), 190))
        val keys = arrayOf<String?>(sizeStr)
        val result = SpannableString(fullText)
        // Highlights the size text inside the message
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = fullText.indexOf(key)
                    if (start < 0) {
                        return result
                    }
                    TextHelper.setColorSpan(color, result, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, result, start, key.length + start, 33)
                }
            }
        }
        return result
    }

    /**
     * The module is offered only when totalSize is above 20 * 1024 * 1024, which is 20,971,520. A
     * total exactly equal to that does not qualify.
     */
    override fun accepts(context: Any?): Boolean = totalSize > 20 * 1024 * 1024

    /**
     * Title and subtitle are rebuilt from the current totalSize each time the module is created.
     */
    override fun createModule(): ActionItem = ActionItem(
        1,
        iconEmoji = MediaConfig.decode(byteArrayOf(), 10),
        iconUrl = MediaConfig.decode(byteArrayOf(), 94),
        imageUrl = "",
        locationName = MediaConfig.decode(byteArrayOf(), 171),
        label2 = buildSubtitle(),
        label3 = MediaConfig.decode(byteArrayOf(), 96),
        value = ContentProcessor.decode(byteArrayOf(), 69),
        label1 = buildTitle()
    ).also {
        it.moduleId = 19
        it.setEditText("")
    }

    override fun getRoute(): CachedPage = CachedPage(
        name = MediaConfig.decode(byteArrayOf(), 51),
        description = "",
        steps = mutableListOf(
            TaskStep(
                stepName = ContentProcessor.decode(byteArrayOf(), 76),
                stepAction = {
                    for (item in items) {
                        // Each item is cleared through the shared source, and its value is taken
                        // back out of totalSize.
                        source.clearPages(item)
                        totalSize -= item.timestamp
                    }
                    delay(700L)
                    true
                }
            ),
            TaskStep(
                stepName = ContentProcessor.decode(byteArrayOf(), 230),
                stepAction = { delay(700L); true }
            ),
            TaskStep(
                stepName = MediaConfig.decode(byteArrayOf(), 25),
                stepAction = { delay(700L); true }
            )
        )
    )

    /**
     * Acts as the lazy initializer for source. The default lazy mode invokes it at most once per
     * view model.
     */
    private object SourceFactory : () -> PageSource {
        override fun invoke(): PageSource = FileCacheLoader(
            path = MediaConfig.decode(byteArrayOf(), 44),
            label = ContentProcessor.decode(byteArrayOf(), 131)
        )
    }

    companion object {
        init {
            // Decoded once at class load; the result is not used
            ContentProcessor.decode(byteArrayOf(), 63)
        }
    }
}
