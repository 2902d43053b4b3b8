/*
 * Switches the gallery activity's drag mode to DELETE, writing it only when it differs.
 */
package app.gallery.ui

import album.home.page.GalleryActivity

class DeleteDragAction(@JvmField val host: GalleryActivity) : () -> Unit {
    override fun invoke() {
        if (host.galleryDrag != GalleryActivity.GalleryDrag.DELETE) {
            host.galleryDrag = GalleryActivity.GalleryDrag.DELETE
        }
    }
}
