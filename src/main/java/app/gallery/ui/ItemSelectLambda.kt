package app.gallery.ui

import media.gallery.controller.GalleryController

class ItemSelectLambda(val ctl: GalleryController) : (Int) -> Unit{
    override fun invoke(index: Int) {
        val item = ctl.galleryItems[index]
        GalleryController.selectMedia(ctl, item)
    }
}
