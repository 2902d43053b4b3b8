/*
 * Takes AppManagerAdapter item-check callbacks and does nothing with them. The position argument
 * is ignored.
 */
package app.cleanup.appmanager.frequency

import app.cleanup.list.AppManagerAdapter

class EmptyIntCallbackB : AppManagerAdapter.ItemCheckListener {
    override fun onItemChecked(position: Int) {}
}
