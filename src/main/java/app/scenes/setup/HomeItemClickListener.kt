package app.scenes.setup

import android.view.View
import app.model2.UpdateConfigDefaults
import com.chad.library.adapter.base.BaseQuickAdapter as BaseQuickAdapter2
import app.ui.base.listener.ItemClickListener
import app.wifi.connect.WifiViewModel

class HomeItemClickListener(
    val owner: HomeItemClickOwner,
    val adapter: BaseQuickAdapter2<UpdateConfigDefaults, *>
) : ItemClickListener {
    override fun onItemClick(view: View, position: Int, cellData: Any) {
        val itemData = cellData as UpdateConfigDefaults
        // The Wi-Fi model handles the function first, then the home model updates the list.
        (owner.fragment.mModel as WifiViewModel).onFunctionClick(owner.fragment.requireActivity(), itemData)
        owner.fragment.homeViewModel.value.onFunctionClick(adapter, position, itemData)
    }
}
