/*
 * Receives item-check callbacks from AppManagerAdapter and discards them. The position is never
 * read.
 */
package app.cleanup.appmanager.frequency

import app.cleanup.list.AppManagerAdapter

class EmptyIntCallbackA : AppManagerAdapter.ItemCheckListener {
    override fun onItemChecked(position: Int) {}
}
