/*
 * On click, copies the activity's filtered items into a new list and records a screen view. It
 * then shows a confirm dialog for those items, whose listener receives the same copy.
 */
package app.gallery.ui

import android.view.View
import app.storage2.StorageHelper
import app.album.cleanup.dialog.RecycledConfirmFragment
import app.security.strings.codec.ByteStringDecoder
import lib.strings.StringDecoder
import app.gallery.recycled.RecycledGalleryActivity

class ShowListClickListener(private val owner: RecycledGalleryActivity) : View.OnClickListener{
    override fun onClick(v: View) {
        val data = RecycledGalleryActivity.listForFilter(owner)
        StorageHelper.trackScreen(StringDecoder.decode(byteArrayOf(), 228))
        val items = ArrayList<Any?>()
        // The dialog and RecycledItemsListener share this one list, so later changes to the
        // activity's list don't reach either of them.
        items.addAll(data)
        val fragment = RecycledConfirmFragment()
        fragment.putItems(items, ByteStringDecoder.decode(byteArrayOf(), 70))
        fragment.setListener(RecycledItemsListener(items))
        fragment.show(owner.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 218))
    }

}
