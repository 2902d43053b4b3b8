/*
 * Callback that receives each clicked feed item and the clicked view.
 */
package app.feed.adapter

import android.view.View
import app.di.factory.FeedItem

interface ItemClickListener {

    fun onItemClick(item: FeedItem, view: View)
}
