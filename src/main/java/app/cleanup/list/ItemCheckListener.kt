/*
 * Stores a checkbox's state in the view model's selections under the id of the item at a fixed
 * position, then refreshes the total size.
 */
package app.cleanup.list

import android.widget.CompoundButton

class ItemCheckListener(private val adapter: AppManagerAdapter, private val position: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        adapter.viewModel.selectionNames.put(adapter.items.elementAt(position).id, isChecked)
        adapter.refreshTotalSize()
    }
}
