/*
 * Forwards each item click, with its clicked view, unchanged to the fragment's bind method.
 */
package app.di.factory

import android.view.View
import app.feed.adapter.ItemClickListener

class ActionItemClickListener(private val delegate: NewsFeedListFragment) : ItemClickListener {

    override fun onItemClick(item: UnlockTemp1Binding, view: View) {
        delegate.bind(item, view)
    }

}
