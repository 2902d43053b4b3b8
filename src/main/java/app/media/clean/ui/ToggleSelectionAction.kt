/*
 * Expands or collapses a category's items in the outer panel's display list, then resubmits that
 * list to the adapter.
 */
package app.media.clean.ui

import app.cylelor.ui.model.CleanCategory

class ToggleSelectionAction(private val outer: GroupPanelRef) :
    Function3<Boolean, CleanCategory, Int, Unit> {
    override fun invoke(selected: Boolean, category: CleanCategory, position: Int) {
        // Expand the category's items right after its header, or collapse them
        if (selected) {
            // Items go right after the header, so position 3 puts them at index 4 onward.
            outer.outer.displayList.addAll(position + 1, category.items)
        } else {
            outer.outer.displayList.removeAll(category.items)
        }
        outer.outer.adapter.submitList(outer.outer.displayList)
        outer.outer.adapter.notifyDataSetChanged()
    }
}
