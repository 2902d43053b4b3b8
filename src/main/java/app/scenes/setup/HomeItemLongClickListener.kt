/*
 * Routes a clicked list item to view models of the owning WifiHeaderFragment, choosing the target
 * by the item's runtime type; only the fragment model receives the adapter and position.
 */
package app.scenes.setup

import android.view.View
import app.flashlight.catalog.item.FeatureItem
import app.model2.UpdateConfig
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.base.listener.ItemClickListener

class HomeItemLongClickListener(
    val owner: WifiHeaderFragment,
    val adapter: MultiTypeAdapter
) : ItemClickListener {
    override fun onItemClick(view: View, position: Int, cellData: Any) {
        // Throws ClassCastException when the cell data is not an UpdateConfig.
        val itemData = cellData as UpdateConfig
        // Feature items go to the tools model; other items to the Wi-Fi and home models.
        if(itemData is FeatureItem) {
            owner.activityViewModel.onToolClicked(owner.requireActivity(), itemData)
        } else {
            owner.mModel.onFunctionClick(owner.requireActivity(), itemData)
            owner.fragmentViewModel.onFunctionClick(adapter, position, itemData)
        }
    }
}
