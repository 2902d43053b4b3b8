/*
 * Handles clicks on a subscription row and then has the view model rebuild its list. A click on
 * the check icon toggles visibility for the subscription and all of its rules. Any other click
 * toggles enabled, which controls whether rebuildList lists the rules beneath it.
 */
package app.zenrorex.ui

import android.view.View
import com.xuandroidaar.xrnctspark.R
import app.model2.Subscription
import app.scenes.common.base.adapter.ItemClickListener
import com.vellafen.sceneslib.ui.zenroRex.ZenroRexFragment

class ItemCheckListener(private val owner: ZenroRexFragmentRef) : ItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
        val subscription = item as Subscription
        if (view.id == R.id.item_check_iv) {
            val viewModel = ZenroRexFragment.requireViewModel(owner.fragment)
            subscription.visible = !subscription.visible
            // Rules copy the group's new state, so the visible-rule total follows the group check.
            subscription.rules?.forEach {
                it.visible = subscription.visible
            }
            viewModel.rebuildList()
        } else {
            val viewModel = ZenroRexFragment.requireViewModel(owner.fragment)
            subscription.enabled = !subscription.enabled
            viewModel.rebuildList()
        }
    }
}
