/*
 * Accepts item-check notifications from AppManagerAdapter and ignores them. No state is touched
 * for any position.
 */
package app.cleanup.appmanager.frequency

import app.cleanup.list.AppManagerAdapter

class EmptyIntCallbackC : AppManagerAdapter.ItemCheckListener {
    override fun onItemChecked(position: Int) {}
}
