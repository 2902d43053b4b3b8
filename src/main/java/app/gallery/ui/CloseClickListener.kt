/*
 * Finishes the gallery activity when the view it is attached to is clicked.
 */
package app.gallery.ui

import album.home.page.GalleryActivity
import android.view.View

class CloseClickListener(
    private val activity: GalleryActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
