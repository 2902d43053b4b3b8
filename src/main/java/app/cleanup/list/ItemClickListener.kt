/*
 * On click, passes the row position to the adapter listener's onItemChecked, if a listener is set.
 */
package app.cleanup.list

import android.view.View

class ItemClickListener(private val adapter: AppManagerAdapter, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.listener?.onItemChecked(position)
    }
}
