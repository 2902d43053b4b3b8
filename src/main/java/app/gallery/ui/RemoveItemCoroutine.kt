/*
 * Removes one media item on the main thread and refreshes everything that depends on the list. The
 * item is dropped from mediaList, both adapters get the new list and redraw, an event is
 * broadcast, and the item is added to removedList. The removed-size label is then rebuilt. It is a
 * decoded prefix followed by the formatted total, and only the total is drawn in a parsed color.
 * refreshState runs last, once the label shows the new removal.
 */
package app.gallery.ui

import album.home.page.GalleryActivity
import app.cache.debug.EventBroadcaster
import app.util.format.FileSizeFormatter
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.gallery.model.MediaItem
import app.kv.strings.StringDecoder
import app.kv.strings.StringDecoder as TextDecoder
import app.support.outline.text.TextHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveItemCoroutine(
    private val activity: GalleryActivity,
    private val item: MediaItem
) {

    /**
     * withContext(Dispatchers.Main) lets callers start this from any dispatcher, while the list
     * and view changes happen on the main thread.
     */
    suspend fun run() = withContext(Dispatchers.Main) {
        activity.mediaList.remove(item)
        // The activity is told about the change before the adapters receive the updated list.
        activity.onMediaListChanged()
        activity.galleryAdapter.setData(activity.mediaList)
        activity.previewAdapter.setData(activity.mediaList)
        activity.previewAdapter.notifyDataSetChanged()
        activity.galleryAdapter.notifyDataSetChanged()

        EventBroadcaster.shared.broadcast(StringDecoder.decodeString(byteArrayOf(), 200))

        activity.removedList.add(item)

        val set = activity.removedList

        // A null or empty removed list falls back to a single decoded text, with no coloring.
        if (set == null || set.isEmpty()) {
            activity.getBinding().removedSizeText.setText(
                TextDecoder.decodeText(byteArrayOf(), 146)
            )
        } else {
            // The total is kept as a Long starting at 0 and is handed to both formatter calls.
            var totalSize = 0L
            for (media in set) {
                totalSize += media.position
            }
            val sizeText = FileSizeFormatter.getSizeText(totalSize)
            val unitText = FileSizeFormatter.getUnitText(totalSize)
            val ssb = SpannableStringBuilder()
            ssb.append(
                TextDecoder.decodeText(byteArrayOf(), 108)
            )
            val sizeLabel = TextHelper.concat(
                sizeText,
                unitText
            )
            val color = Color.parseColor(
                StringDecoder.decodeString(
                    byteArrayOf(),
                    114
                )
            )
            // Only the size part of the text is colored
            val coloredSize = SpannableStringBuilder()
            coloredSize.append(sizeLabel)
            // SPAN_EXCLUSIVE_INCLUSIVE colors text later inserted at the span's end but not at its
            // start.
            coloredSize.setSpan(
                ForegroundColorSpan(color),
                0,
                coloredSize.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // Appending the builder keeps its span, so the prefix before it stays in the default
            // color.
            ssb.append(coloredSize)
            activity.getBinding().removedSizeText.setText(ssb)
        }

        // Runs after the label update, so the refreshed state sees the new mediaList and
        // removedList.
        activity.refreshState()
    }
}
