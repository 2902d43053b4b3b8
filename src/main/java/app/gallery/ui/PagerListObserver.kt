/*
 * Replaces the preview activity's list with each emission, gives that list to the adapter, and
 * moves the pager to the item equal to previewParams.
 */
package app.gallery.ui

import app.gallery.entity.PreviewEntity
import gallery.preview.PreviewActivity
import androidx.lifecycle.Observer

class PagerListObserver<T>(@JvmField val activity: PreviewActivity) :
    Observer<T> {
    override fun onChanged(value: T) {
        val items = value as List<PreviewEntity>
        if (items.isEmpty()) {
            // finish() does not return, so an empty emission still clears the list and refreshes
            // the adapter.
            activity.finish()
        }
        activity.previewItems.clear()
        activity.previewItems.addAll(items)
        activity.adapter.setItems(activity.previewItems)

        for ((index, item) in activity.previewItems.withIndex()) {
            if (activity.previewParams == item) {
                activity.currentIndex = index
                // Jumps without animation, and only for the first matching item because of the
                // break.
                activity.binding.vpPreviewPhotoList.setCurrentItem(activity.currentIndex, false)
                activity.loadPreviewData()
                break
            }
        }
        activity.adapter.notifyDataSetChanged()
    }
}
