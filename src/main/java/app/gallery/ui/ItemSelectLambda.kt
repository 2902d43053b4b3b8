package app.gallery.ui

import album.home.page.GalleryActivity as GalleryController

class ItemSelectLambda(val ctl: GalleryController) : (Int) -> Unit{
    override fun invoke(index: Int) {
        val item = ctl.mediaList[index]
        GalleryController.selectMedia(ctl, item)
    }
}
