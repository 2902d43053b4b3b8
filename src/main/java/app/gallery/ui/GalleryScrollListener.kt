package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import album.home.page.GalleryActivity as GalleryController

class GalleryScrollListener(private val gallery: GalleryController, private val scaleRef: Ref.FloatRef,
                            private val offsetRef: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.galleryDrag = GalleryController.GalleryDrag.THUMBNAIL
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (gallery.galleryDrag == GalleryController.GalleryDrag.THUMBNAIL) {
                val position = GalleryController.positionOf(gallery)
                GalleryController.selectItem(gallery, position.index)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (gallery.galleryDrag === GalleryController.GalleryDrag.THUMBNAIL) {
            // Scaled scroll distance; the fractional rest is carried over to the next call
            offsetRef.element += dx * scaleRef.element
            val scrollX: Int = offsetRef.element.toInt()
            offsetRef.element -= scrollX
            GalleryController.listOf(gallery).recyclerView.scrollBy(scrollX, 0)
        }
    }
}
