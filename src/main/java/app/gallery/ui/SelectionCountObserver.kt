/*
 * Copies each emitted selection into the fragment, counts the shown items that are selected,
 * writes that count to the label, and toggles the select-all checkbox to match.
 */
package app.gallery.ui

import app.context2.ContextUtils
import app.gallery.entity.PreviewEntity
import app.support.strings.codec.bytes.ByteStringDecoder
import app.support.text.helper.ByteStringDecoderB
import androidx.lifecycle.Observer

class SelectionCountObserver<T>(@JvmField val host: RecycledGridFragment) : Observer<T> {
    override fun onChanged(o: T) {
        val selection = o as List<PreviewEntity>
        host.selectedItems.clear()
        host.selectedItems.addAll(selection)
        var selectCount = 0
        host.items.forEach {
            // An item counts only if it is in the selection and its path equals the fragment's
            // key.
            if (selection.contains(it) && it.path == RecycledGridFragment.requireKey(host) && it.path == RecycledGridFragment.requireKey(
                    host
                )
            ) {
                selectCount++
            }
        }
        val selectionCount = RecycledGridFragment.binding(host).selectionCount
        // The label is a fixed prefix, then the count, then a fixed trailing character.
        selectionCount.text = ByteStringDecoderB.newBuilder(byteArrayOf(), 178, selectionCount)
            .append(ByteStringDecoder.decode(byteArrayOf(), 112)).append(selectCount).append('\u5f20').toString()
        // For example, with 3 items, all 3 counted and allSelected false, the checkbox becomes
        // selected. If allSelected is already true, nothing changes. An empty list gives 0 equal
        // to 0 but fails isNotEmpty, and it skips the else-if too.
        if (selectCount == host.items.size && !host.allSelected && host.items.isNotEmpty()) {
            RecycledGridFragment.binding(host).checkbox.background =
                ContextUtils.getResources().getDrawable(
                    ResourceIds.cleanupx_checkbox_selected,
                    null
                )
            host.allSelected = true
        } else if (selectCount != host.items.size) {
            if (host.allSelected) {
                RecycledGridFragment.binding(host).checkbox.background =
                    ContextUtils.getResources().getDrawable(
                        ResourceIds.cleanupx_checkbox_white_unselectd,
                        null
                    )
                host.allSelected = false
            }
        }
        // Redraws every cell so each one reflects the new selection list.
        host.adapter.notifyDataSetChanged()
    }
}
