/*
 * On click, records a screen event and broadcasts an event, then shows the activity's cleanup
 * dialog through its fragment manager. Nothing is shown while the dialog is still null.
 */
package app.gallery.ui

import album.home.page.GalleryActivity
import android.view.View
import app.storage2.StorageHelper
import app.cache.debug.EventBroadcaster
import app.support.strings.codec.bytes.ByteStringDecoder

class FragmentOpenClickListener(@JvmField val host: GalleryActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        StorageHelper.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 131))
        EventBroadcaster.shared.send(ByteStringDecoder.decode(byteArrayOf(), 178))
        // The dialog is created by ListUpdateObserver on the first list update, so clicks made
        // before that only log.
        host.cleanupDialog?.show(
            host.supportFragmentManager,
            ByteStringDecoder.decode(byteArrayOf(), 130)
        )
    }
}
