/*
 * Applies a sort choice: it records the selected name, enables only the entries with that name,
 * runs the entry's action, refreshes the list and closes the popup.
 */
package app.ui.popup

import android.view.View
import app.cleaner.common.adapter.listener.ItemClickListener
import app.cylelor.ui.model.SettingEntry
import com.vellafen.module.widget.SortPopWindow

class SortItemClickListener(val window: SortPopWindow) : ItemClickListener {
    override fun onSortItemClick(view: View, position: Int, data: Any) {
        // The cast throws if data is not a SettingEntry.
        data as SettingEntry
        window.selectedName = data.name
        window.adapter.data.forEach { it.enabled = window.selectedName == it.name }
        data.value()
        window.adapter.notifyDataSetChanged()
        window.dismiss()
    }
}
