/*
 * Click listener that finishes the given preview activity on any click.
 */
package app.gallery.ui

import android.view.View
import gallery.preview.PreviewActivity

class FragmentScenesPreAppInstallBinding(val ac: PreviewActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        ac.finish()
    }
}
