/*
 * Callback for a click on a list row, given the row's view, position and data.
 */
package app.cleaner.common.adapter.listener

import android.view.View

interface ItemClickListener {
    fun onSortItemClick(view: View, position: Int, data: Any)
}
