/*
 * Loads items from a file-backed page source, adds each item's timestamp value into totalSize, and
 * offers a popup module only while that total is above 20 MB. isAvailable must run first. It
 * refills entries and totalSize, and accepts, both highlighted texts and getRoute all read that
 * shared state. getRoute returns a three-step task pipeline. Its first step clears every loaded
 * entry and subtracts its value, and all three steps then wait a fixed time.
 */
package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import app.cache.dao3.ActionItem
import app.cache.dao3.CachedPage
import app.cache.dao3.Task
import app.cache.file.FileCacheLoader
import app.cache.source.PageSource
import app.di.factory.PopupResIds
import app.model3.NavItem
import app.module.registry.BaseModule
import kotlinx.coroutines.delay
import app.text.decode.StringDecoder
import lib.text.ByteStringDecoder
import app.text.helper.TextHelper
import app.util.format.FileSizeFormatter

class CacheTrimmer : BaseModule() {

    companion object {
        private val id = 11
        /**
         * The threshold in bytes is 20 × 1024 × 1024 = 20,971,520, and accepts requires totalSize
         * to be strictly greater.
         */
        private val targetMax = 20L * 1024 * 1024// 20MB

        init {
            StringDecoder.decode(byteArrayOf(), 249)
        }
    }

    var totalSize = 0L
    val entries = mutableListOf<NavItem>()
    /**
     * The loader is built on first access, so it is created during the first isAvailable call.
     */
    val cache: PageSource by lazy {
        FileCacheLoader(StringDecoder.decode(byteArrayOf(), 70), ByteStringDecoder.decode(byteArrayOf(), 26))
    }

    override suspend fun isAvailable(context: Any?): Boolean {
        return try {
            // Shared state is reset so that repeated calls do not count the same items twice.
            entries.clear()
            totalSize = 0L
            cache.loadPages { item ->
                entries.add(item)
                totalSize += item.timestamp
            }
            getModuleItem().setLabel2(buildHighlightedSummary())
            getModuleItem().setValue(buildHighlightedStatus())
            true
        } catch (e: Exception) {
            // Any exception while loading or labelling reports the module as unavailable, and
            // entries may be left partly filled.
            false
        }
    }

    override fun accepts(context: Any?): Boolean {
        // This only makes sense after isAvailable has run. Before that, totalSize is 0 and the
        // result is false.
        return totalSize > targetMax
    }

    fun buildHighlightedStatus():CharSequence{
        // Number and unit are joined into one string, which is then searched for in the built text
        // to find the range to highlight.
        val formatted = FileSizeFormatter.sizeValue(totalSize) + FileSizeFormatter.sizeUnit(totalSize)
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 250, builder, formatted)
        val str = TextHelper.buildDecoded(byteArrayOf(), 146, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 127))
        val highlights = arrayOf(formatted)

        val ssb = SpannableString(str)
        // Color.TRANSPARENT is 0, so that colour skips every span and returns unstyled text.
        if (color != Color.TRANSPARENT) {
            for (hl in highlights) {
                hl?.let {
                    val idx = str.indexOf(it)
                    // If the formatted size does not appear in the built text, no span is applied.
                    if (idx >= 0) {
                        TextHelper.setColorSpan(color, ssb, idx, idx + it.length, 33)
                        TextHelper.setStyleSpan(1, ssb, idx, idx + it.length, 33)
                    }
                }
            }
        }
        return ssb
    }

    /**
     * Follows the same steps as buildHighlightedStatus but uses different decoder inputs and
     * colour. isAvailable sets the result as the second label.
     */
    fun buildHighlightedSummary():CharSequence{
        val formatted = FileSizeFormatter.sizeValue(totalSize) + FileSizeFormatter.sizeUnit(totalSize)
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 237, builder, formatted)
        val str = TextHelper.buildDecoded(byteArrayOf(), 206, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 147))
        val highlights = arrayOf(formatted)

        val ssb = SpannableString(str)
        if (color != Color.TRANSPARENT) {
            for (hl in highlights) {
                hl?.let {
                    val idx = str.indexOf(it)
                    if (idx >= 0) {
                        TextHelper.setColorSpan(color, ssb, idx, idx + it.length, 33)
                        TextHelper.setStyleSpan(1, ssb, idx, idx + it.length, 33)
                    }
                }
            }
        }
        return ssb
    }

    override fun getIconResId(): Int {
        return PopupResIds.news_icon_pop_wechat
    }

    /**
     * Both texts are built from totalSize as it is at creation time, and isAvailable later
     * replaces them through setLabel2 and setValue.
     */
    override fun createModule(): ActionItem {
        return ActionItem(
            1,
            ByteStringDecoder.decode(byteArrayOf(), 109),
            StringDecoder.decode(byteArrayOf(), 24),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 216),
            buildHighlightedSummary(),
            StringDecoder.decode(byteArrayOf(), 221),
            StringDecoder.decode(byteArrayOf(), 98),
            buildHighlightedStatus(),
        ).apply {
            this.moduleId = CacheTrimmer.id
            this.editText = ""
        }
    }

    override fun getRoute(): CachedPage {
        val pipeline = mutableListOf<Task>()
        // If clearPages throws partway, later entries stay uncleared and totalSize is only partly
        // reduced.
        pipeline.add(Task(StringDecoder.decode(byteArrayOf(), 168)) {
            entries.forEach { entry ->
                cache.clearPages(entry)
                totalSize -= entry.timestamp
            }
            // delay suspends, so each task body must run inside a coroutine.
            delay(700)
            true
        })
        // The last two tasks only wait 700 ms each and then report success.
        pipeline.add(Task(ByteStringDecoder.decode(byteArrayOf(), 184)) {
            delay(700); true
        })
        pipeline.add(Task(StringDecoder.decode(byteArrayOf(), 138)) {
            delay(700); true
        })

        return CachedPage(
            title = StringDecoder.decode(byteArrayOf(), 113),
            icon = "",
            instructions = pipeline
        )
    }

}
