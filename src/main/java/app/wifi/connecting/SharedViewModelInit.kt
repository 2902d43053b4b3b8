/*
 * Builds a MultiTypeAdapter that renders TypedItem entries with ConnectingItemAdapter, serving as
 * a function object for lazy initialization.
 */
package app.wifi.connecting

import com.drakeet.multitype.MultiTypeAdapter
import app.wifi.connect.menu.ConnectingItemAdapter
import app.timeline.model.TypedItem

class SharedViewModelInit : () -> MultiTypeAdapter {
    override fun invoke(): MultiTypeAdapter {
        return MultiTypeAdapter().apply {
            register(TypedItem::class, ConnectingItemAdapter())
        }
    }
}
