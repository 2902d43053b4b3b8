/*
 * Fills the preview screen's index and size labels for the item currently shown. The index label
 * shows a one-based position over the item count, so index 2 of 5 items reads 3/5. The size label
 * is set only when the current item has a size. It is built from the formatter's number text
 * followed by its unit text.
 */
package app.gallery.ui

import app.support.outline.text.TextHelper
import app.util.format.FileSizeFormatter
import gallery.preview.PreviewActivity
import kotlinx.coroutines.CoroutineScope

class PreviewInfoCoroutine(private val preview: PreviewActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * When called as a suspend function it simply runs run() in the caller's coroutine, without
     * changing dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()


    fun run() {
        val previewItems = preview.previewItems
        // A null or empty item list leaves both labels with whatever text they already had.
        if (previewItems == null || previewItems.isEmpty()) {
            return
        }

        preview.getBinding().indexText.setText(
            TextHelper.newBuilder(byteArrayOf(), 22, preview.getBinding().indexText)
                .append(preview.currentIndex + 1)
                .append('/')
                .append(preview.previewItems!!.size)
                .toString()
        )

        val item = preview.previewItems!![preview.currentIndex]
        // A null size returns here, so the index label is already updated but the size label stays
        // unchanged.
        val size = item.size ?: return

        // The same Long value feeds both formatter calls, so the number and the unit always
        // describe one size.
        val fileSize = size.toLong()
        val sizeText = FileSizeFormatter.getSizeText(fileSize)
        val unitText = FileSizeFormatter.getUnitText(fileSize)

        preview.getBinding().sizeText.setText(sizeText + unitText)
    }
}
