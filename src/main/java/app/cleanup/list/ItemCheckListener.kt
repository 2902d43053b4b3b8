package app.cleanup.list

import android.widget.CompoundButton

class ItemCheckListener(private val adapter: AppManagerAdapter, private val position: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        adapter.selection.checked.put(adapter.items.elementAt(position).ZERO, isChecked)
        adapter.refresh()
    }
}
