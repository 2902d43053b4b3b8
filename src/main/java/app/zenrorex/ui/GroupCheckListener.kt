/*
 * Flips a scene binding's visibility when its row is clicked, then rebuilds the view model's list.
 */
package app.zenrorex.ui

import android.view.View
import app.model2.SceneBinding
import app.scenes.common.base.adapter.ItemClickListener
import com.vellafen.sceneslib.ui.zenroRex.ZenroRexFragment

class GroupCheckListener(private val owner: ZenroRexFragmentRef) : ItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
        val binding = item as SceneBinding
        val viewModel = ZenroRexFragment.requireViewModel(owner.fragment)
        binding.visible = !binding.visible
        // The target is visible only when every rule is visible, and it counts as visible when it
        // has no rules.
        binding.target.visible = binding.target.rules?.all { it.visible } ?: true
        viewModel.rebuildList()
    }
}
