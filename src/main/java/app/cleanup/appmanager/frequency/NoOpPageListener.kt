/*
 * Item-check callback for AppManagerAdapter that ignores every checked position.
 */
package app.cleanup.appmanager.frequency

import app.cleanup.list.AppManagerAdapter

class NoOpPageListener : AppManagerAdapter.ItemCheckListener {
	override fun onItemChecked(position: Int) {
		// no-op
	}
}
