/*
 * Replaces the fragment's item list with each emitted list and switches the layout between the
 * empty state and the content views. It then hands the refreshed list to the adapter.
 */
package app.gallery.ui

import android.view.View
import app.gallery.entity.PreviewEntity
import app.support.text.helper.ByteStringDecoderB
import androidx.lifecycle.Observer

class ItemListObserver<T>(@JvmField val host: RecycledGridFragment) : Observer<T> {
    override fun onChanged(o: T) {
        // Unchecked cast: the observed value must be a List of PreviewEntity, or later reads of
        // items fail.
        val data = o as List<PreviewEntity>
        host.items.clear()
        val items = host.items
        items.addAll(data)
        // An empty emission shows only the empty layout. A non-empty one hides it and shows the
        // empty, footer and header views.
        if (host.items.isNullOrEmpty()) {
            ByteStringDecoderB.applyVisibility(byteArrayOf(), 62, RecycledGridFragment.binding(host).emptyLayout, View.VISIBLE)
            RecycledGridFragment.binding(host).emptyView.visibility = View.GONE
            RecycledGridFragment.binding(host).footerView.visibility = View.GONE
            RecycledGridFragment.binding(host).headerView.visibility = View.GONE
        } else {
            ByteStringDecoderB.applyVisibility(byteArrayOf(), 99, RecycledGridFragment.binding(host).emptyLayout, View.GONE)
            RecycledGridFragment.binding(host).emptyView.visibility = View.VISIBLE
            RecycledGridFragment.binding(host).footerView.visibility = View.VISIBLE
            RecycledGridFragment.binding(host).headerView.visibility = View.VISIBLE
        }
        // A full notifyDataSetChanged redraws every cell after each emission, with no per-item
        // diffing.
        host.adapter.setItems(host.items)
        host.adapter.notifyDataSetChanged()
    }
}
