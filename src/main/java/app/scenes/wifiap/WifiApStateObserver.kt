/*
 * Observes the Wi-Fi AP data state. On Success it logs a decoded message through the view model's
 * logger and replaces the adapter's items with the delivered list.
 */
package app.scenes.wifiap

import androidx.lifecycle.Observer
import app.base.adapter.ItemListAdapter
import baselib.mvvm.livedata.DataState as WifiApState
import app.guard.strings.SceneStringDecoder
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment

/** 状态变化观察者 */
internal class WifiApStateObserver(private val owner: WifiApFragment) : Observer<WifiApState<*>> {
    override fun onChanged(state: WifiApState<*>) {
        when (state) {
            is WifiApState.Success -> {
                // Both casts throw ClassCastException if the adapter or the data has a different
                // type.
                WifiApFragment.viewModelOf(owner).logger.log(SceneStringDecoder.decode(byteArrayOf(), 211))
                (owner.adapterOf.value as ItemListAdapter).setItems(state.data as List<*>)
            }
            is WifiApState.Initial -> {
            }
            is WifiApState.Error -> {
            }
        }
    }
}
