/*
 * Mirrors drags of the preview list onto the gallery list. When the user starts dragging the
 * preview list, it is recorded as the drag source. While that mark holds, horizontal deltas add up
 * in a shared distance. Once that distance passes one item width, the gallery list scrolls by
 * whole units, and the fraction carries over. The three Ref holders come from the caller, so their
 * values last across callbacks.
 */
package app.gallery.ui

import album.home.page.GalleryActivity
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class PreviewScrollListener(
    private val activity: GalleryActivity,
    private val scrolledDistance: Ref.IntRef,
    private val itemWidth: Ref.FloatRef,
    private val remainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.galleryDrag = GalleryActivity.GalleryDrag.PREVIEW
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Deltas are counted only while the preview list is recorded as the drag source.
        if (activity.galleryDrag == GalleryActivity.GalleryDrag.PREVIEW) {
            scrolledDistance.element += dx
            val absDistance = abs(scrolledDistance.element)

            if (absDistance > itemWidth.element) {
                // Scroll the gallery list proportionally, carrying the fractional part over
                val fraction = scrolledDistance.element / itemWidth.element
                remainder.element += fraction
                val extra = remainder.element.toInt()
                remainder.element -= extra
                activity.getBinding().galleryList.scrollBy(extra, 0)
                // The distance restarts from zero after each step, so only the remainder carries
                // anything into the next step.
                scrolledDistance.element = 0
            }
        }
    }
}
