/*
 * Observes the selected-document list and shows its size in countView. The select-all box and
 * selectionMode turn on only when the selection covers every document; otherwise both are cleared.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.core.views.text.ByteStringDecoderB
import app.media.res.CleanupResources
import support.strings.ByteStringDecoder

class SelectAllObserver(private val owner: DocumentSortFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // The cast throws if the observed value is not a List.
        o as List<*>
        val binding = DocumentSortFragment.requireBinding(owner)
        binding.countView.text = ByteStringDecoderB.buildPrefix(byteArrayOf(), 33, binding.countView)
            .append(ByteStringDecoder.decodeString(byteArrayOf(), 236))
            .append(o.size)
            .append('个')
            .toString()
        // For example, 3 of 5 selected, or none selected, clears select-all, while 5 of 5 sets it.
        // A null documents list never matches, so it also clears.
        if (o.isEmpty() || o.size != owner.documents?.size) {
            DocumentSortFragment.requireBinding(owner).selectAllBox.setBackgroundResource(CleanupResources.cleanup_box_select_all_nor)
            owner.selectionMode = false
            // Both branches refresh the adapter so rows redraw in the new mode.
            owner.adapter.notifyDataSetChanged()
            return
        }
        DocumentSortFragment.requireBinding(owner).selectAllBox.setBackgroundResource(
            CleanupResources.cleanup_box_select_all_selet
        )
        owner.selectionMode = true
        owner.adapter.notifyDataSetChanged()
    }
}
