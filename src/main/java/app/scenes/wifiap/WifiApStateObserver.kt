package app.scenes.wifiap

import androidx.lifecycle.Observer
import app.base.adapter.ItemListAdapter
import app.base.state.WifiApState
import app.guard.strings.SceneStringDecoder
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment

/** 状态变化观察者 */
internal class WifiApStateObserver(private val owner: WifiApStateHolder) : Observer<WifiApState> {
    override fun onChanged(state: WifiApState) {
        when (state) {
            is WifiApState.Loaded -> {
                WifiApFragment.viewModelOf(owner.fragment).stateHolder().show(SceneStringDecoder.decode(byteArrayOf(), 211))
                (owner.fragment.adapterOf.value as ItemListAdapter).setItems(state.items as List<*>)
            }
            is WifiApState.Loading -> {
            }
            is WifiApState.Error -> {
            }
        }
    }
}
