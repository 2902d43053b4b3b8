/*
 * Declares a click listener whose onItemClick forwards to onItemSelected, so implementers write
 * only onItemSelected.
 */
package app.album.kit.list

import android.view.View

interface ItemBinder {

    interface ItemClickListener<T> {
        fun onItemSelected(view: View, position: Int, target: T)

        fun onItemClick(view: View, position: Int, item: T) = onItemSelected(view, position, item)
    }
}
