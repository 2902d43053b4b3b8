/*
 * An ItemCheckListener whose onItemChecked ignores the position it receives and does nothing.
 */
package app.cleanup.appmanager.frequency

import app.cleanup.list.AppManagerAdapter

internal class NoOpIntCallback : AppManagerAdapter.ItemCheckListener {
        override fun onItemChecked(position: Int) {}
    }
