/*
 * Declares the click callback for list rows, which receives the clicked view, its position and its
 * item.
 */
package app.gallery.base.adapter.listener

import android.view.View

interface ItemClickListener<in T> {
    fun onItemClick(view: View, position: Int, item: T)
}
