/*
 * Handles a grid item click by putting the clicked preview into a bundle with the fragment's key.
 * It then starts ARouter navigation to a fixed route, carrying that bundle.
 */
package app.gallery.ui

import android.os.Bundle
import android.view.View
import app.gallery.base.adapter.listener.ItemClickListener
import app.gallery.entity.PreviewEntity
import app.support.strings.codec.bytes.ByteStringDecoder
import oo00oOOo.O00ooooO.oOO0o0O

class ItemClickListener2(@JvmField val host: RecycledGridFragment) : ItemClickListener<PreviewEntity> {
    override fun onItemClick(view: View, position: Int, item: PreviewEntity) {
        val bundle = Bundle()
        bundle.putParcelable(ByteStringDecoder.decode(byteArrayOf(), 202), item)
        // requireKey is read on each click, so the target screen gets the fragment's current key,
        // not one stored when the listener was built.
        bundle.putString(oOO0o0O.o0OOooO0(byteArrayOf(), 162), RecycledGridFragment.requireKey(host))
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 231))
            .withBundle(oOO0o0O.o0OOooO0(byteArrayOf(), 14), bundle)
            .navigation()
    }
}
