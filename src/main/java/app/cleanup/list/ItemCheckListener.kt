package app.cleanup.list

import android.widget.CompoundButton
import o0OOO00.ooO00Ooo.ooOO000o_2

class ItemCheckListener(private val adapter: AppManagerAdapter, private val position: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        adapter.selection.checked.put(ooOO000o_2.ooO00Ooo(adapter.items, position).ZERO, isChecked)
        adapter.refresh()
    }
}
