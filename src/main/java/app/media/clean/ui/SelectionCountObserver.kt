/*
 * Refreshes a count label and the select-all box each time the observed list changes, using the
 * owning fragment's type, items, binding and adapter. Which label is written depends on which
 * decoded value owner.type equals, and if it matches neither, the text stays unchanged.
 */
package app.media.clean.ui

import app.media.res.CleanupResources
import app.util.text.format.ErrorMessageDecoder
import core.crypto.ByteStringDecoder
import androidx.lifecycle.Observer

class SelectionCountObserver<T>(val owner: CyleLorFragment) : Observer<T> {
    override fun onChanged(value: T) {
        (value as List<*>).let { list ->
            when (owner.type) {
                // The label is a decoded prefix, then the list size, then a counter character, so
                // three entries write the number 3.
                ByteStringDecoder.decode(byteArrayOf(), 203) -> owner.binding.countText.let {
                    it.text = ErrorMessageDecoder.textBuilder(byteArrayOf(), 97, it)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 30))
                        .append(list.size)
                        .append('张')
                        .toString()
                }
                ByteStringDecoder.decode(byteArrayOf(), 124) -> owner.binding.countText.let {
                    it.text = ErrorMessageDecoder.textBuilder(byteArrayOf(), 75, it)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 136))
                        .append(list.size)
                        .append('个')
                        .toString()
                }
            }
            // The select-all box is checked only when every item is selected.
            if (list.isEmpty() || list.size != owner.items?.size) {
                // This branch also runs when items is null, because list.size never equals null.
                owner.binding.selectAllBox.setBackgroundResource(CleanupResources.cleanup_box_select_all_nor)
                owner.isEditMode = false
                // Both branches call notifyDataSetChanged so the adapter redraws with the new
                // isEditMode value.
                owner.adapter.notifyDataSetChanged()
            } else {
                owner.binding.selectAllBox.setBackgroundResource(CleanupResources.cleanup_box_select_all_selet)
                owner.isEditMode = true
                owner.adapter.notifyDataSetChanged()
            }
        }
    }
}
