/*
 * Expands or collapses one category in the owning sort fragment's list and then refreshes that
 * fragment's adapter.
 */
package app.media.clean.ui

import app.cylelor.ui.model.CleanCategory

class DocumentSelectHandler(private val owner: DocumentSortFragment) : Function3<Boolean, CleanCategory, Int, Unit> {
    val fragment: DocumentSortFragment
        get() = owner


    override fun invoke(expanded: Boolean, category: CleanCategory, position: Int) {
        if (expanded) {
            // Inserts the category's items right after its header; a header at position 2 puts
            // them at index 3 onward.
            owner.items.addAll(position + 1, category.items)
        } else {
            owner.items.removeAll(category.items)
        }
        owner.adapter.submitItems(owner.items)
        owner.adapter.notifyDataSetChanged()
    }
}
