/*
 * Turns a list index into the gallery's media item and selects that item.
 */
package app.gallery.ui

import album.home.page.GalleryActivity

class ItemSelectLambda(val ctl: GalleryActivity) : (Int) -> Unit{
    override fun invoke(index: Int) {
        val item = ctl.mediaList[index]
        GalleryActivity.selectMedia(ctl, item)
    }
}
