/*
 * Couples a scrolling list to the gallery's recycler view. A drag sets the gallery's drag mode to
 * THUMBNAIL. While that mode holds, each scroll of dx pixels scrolls the recycler view from
 * GalleryActivity.listOf by dx times the shared scale. When scrolling goes idle in that mode, the
 * index from positionOf is selected. The scale and offset refs are state shared with the caller.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import album.home.page.GalleryActivity

class GalleryScrollListener(private val gallery: GalleryActivity, private val scaleRef: Ref.FloatRef,
                            private val offsetRef: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.galleryDrag = GalleryActivity.GalleryDrag.THUMBNAIL
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (gallery.galleryDrag == GalleryActivity.GalleryDrag.THUMBNAIL) {
                val position = GalleryActivity.positionOf(gallery)
                GalleryActivity.selectItem(gallery, position.index)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (gallery.galleryDrag === GalleryActivity.GalleryDrag.THUMBNAIL) {
            // Scaled scroll distance; the fractional rest is carried over to the next call
            offsetRef.element += dx * scaleRef.element
            // For example, an offset of 0.4 with dx 3 and scale 0.5 gives 1.9, so the view scrolls
            // by 1 and 0.9 is kept.
            val scrollX: Int = offsetRef.element.toInt()
            offsetRef.element -= scrollX
            GalleryActivity.listOf(gallery).recyclerView.scrollBy(scrollX, 0)
        }
    }
}
