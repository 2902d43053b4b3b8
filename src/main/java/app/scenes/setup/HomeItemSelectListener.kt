/*
 * Handles an item click from a BaseQuickAdapter list of UpdateConfig entries. It reaches the
 * fragment through the owner and casts the fragment's models to ToolsViewModel or WifiViewModel,
 * then dispatches by the item's runtime type.
 */
package app.scenes.setup

import android.view.View
import app.flashlight.catalog.item.FeatureItem
import app.model2.UpdateConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import app.scenes.tools.ToolsViewModel
import app.ui.base.listener.ItemClickListener
import app.wifi.connect.WifiViewModel

class HomeItemSelectListener(
    val owner: HomeItemSelectOwner,
    val adapter: BaseQuickAdapter<UpdateConfig, *>
) : ItemClickListener {
    override fun onItemClick(view: View, position: Int, cellData: Any) {
        // A cell that is not an UpdateConfig throws ClassCastException here.
        val itemData = cellData as UpdateConfig
        // Feature items go to the tools model; other items to the Wi-Fi and home models.
        if(itemData is FeatureItem) {
            (owner.fragment.deviceViewModel.value as ToolsViewModel).onToolClicked(owner.fragment.requireActivity(), itemData)
        } else {
            (owner.fragment.mModel as WifiViewModel).onFunctionClick(owner.fragment.requireActivity(), itemData)
            // Runs after the Wi-Fi model call.
            owner.fragment.homeViewModel.value.onFunctionClick(adapter, position, itemData)
        }

    }
}
