package app.scenes.setup

import android.view.View
import app.model2.UpdateConfig
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.base.listener.ItemClickListener
import com.vellafen.vest.blue53wifi.ui.HomeFragment

class HomeItemClickListener(
    val owner: HomeFragment,
    val adapter: MultiTypeAdapter
) : ItemClickListener {
    override fun onItemClick(view: View, position: Int, cellData: Any) {
        val itemData = cellData as UpdateConfig
        // The Wi-Fi model handles the function first, then the home model updates the list.
        owner.deviceViewModel.onFunctionClick(owner.requireActivity(), itemData)
        owner.homeViewModel.onFunctionClick(adapter, position, itemData)
    }
}
