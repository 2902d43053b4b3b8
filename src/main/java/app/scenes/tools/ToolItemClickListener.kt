/*
 * Handles a tool tap by forwarding the item to the tools view model, then stamping its click time,
 * flipping its selected flag and redrawing that row. Finally it launches a coroutine in the view
 * model's scope that saves the current feature list.
 */
package app.scenes.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.flashlight.catalog.item.FeatureItem
import app.net.util.ScopeLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.base.listener.ItemClickListener

class ToolItemClickListener(
    private val fragmentHolder: ToolsFragmentHolder,
    private val adapter: RecyclerView.Adapter<*>
) : ItemClickListener {

    override fun onItemClick(view: View, position: Int, data: Any) {
        // Data that is not a FeatureItem throws ClassCastException, and the fragment's model must
        // likewise be a ToolsViewModel.
        val item = data as FeatureItem

        val viewModel = fragmentHolder.fragment.mModel as ToolsViewModel
        viewModel.onToolClicked(fragmentHolder.fragment.requireContext(), item)

        val currentAdapter: RecyclerView.Adapter<*> = adapter
        // Remember the click time and toggle the item's selected state
        item.updateClickTime(System.currentTimeMillis())
        // Both branches redraw the same position, so the row always refreshes after the flag
        // flips.
        if (!item.selected) {
            item.selected = true
            currentAdapter.notifyItemChanged(position)
        } else {
            item.selected = false
            currentAdapter.notifyItemChanged(position)
        }
        // Launched after the toggle, so it starts only once the click time and selected flag have
        // changed.
        ScopeLauncher.launchInScope(viewModel) { UpdateMenuConfigCoroutine(viewModel)() }
    }
}
