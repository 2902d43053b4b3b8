/*
 * Fixes the gallery ItemClickListener's cell type to Any for its implementers.
 */
package app.ui.base.listener

import android.view.View

interface ItemClickListener : app.gallery.base.adapter.listener.ItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, cellData: Any)
}
