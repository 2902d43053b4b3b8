/*
 * Turns a tap into a preview dialog whose confirm callback acts on the item currently shown.
 */
package app.gallery.ui

import android.view.View
import app.util.async.ItemRepository
import app.util.text.codec.bytes.ByteStringDecoder
import gallery.preview.PreviewActivity

/**
 * 预览界面操作按钮监听器
 */
class ActionClickListener(@JvmField val holder: PreviewActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        PreviewActivity.showPreviewDialog(
            holder, ByteStringDecoder.decode(byteArrayOf(), 42),
            {
                // Looked up when the callback runs rather than at the tap.
                val currentItem = holder.mItemArray[holder.mCurrPosition]
                ItemRepository.getInstance().performAction(currentItem)
            }, {})
    }
}
