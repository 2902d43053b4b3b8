/*
 * Broadcasts an event through the shared EventBroadcaster on each click, then dismisses the
 * AlbumCleanupFragment the listener was built with.
 */
package app.album.cleanup.dialog

import android.view.View
import app.cache.debug.EventBroadcaster
import textcodec.ByteStringDecoder

internal class ActionClickListener(private val dialog: AlbumCleanupFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBroadcaster.instance.broadcast(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 32))
        dialog.dismiss()
    }
}
