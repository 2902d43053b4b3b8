/*
 * Tests that ToolsAdapter, registered in a MultiTypeAdapter for FeatureItem, inflates a tool tile
 * whose view carries a data binding with an icon and a title.
 */
package app.tools.list

import android.widget.FrameLayout
import app.cleaner.main.databinding.ItemBinding
import app.flashlight.catalog.item.FeatureItem
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ToolsAdapterTest {

    @Test
    fun d10_toolTileIsBuiltFromItsLayoutWithItsBinding() {
        val adapter = MultiTypeAdapter()
        // MultiTypeAdapter picks the delegate by item class, so FeatureItem rows go to
        // ToolsAdapter.
        adapter.register(FeatureItem::class.java, ToolsAdapter())
        // One item is enough to get a view type to create a holder for.
        adapter.items = listOf(FeatureItem(511))
        // A plain FrameLayout acts as the parent the row is inflated into.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        // The view type comes from position 0, so the holder is built by the delegate registered
        // for FeatureItem.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))

        // getBinding returns a binding only if the row was inflated through data binding; a null
        // here fails at the !! below.
        val binding = androidx.databinding.DataBindingUtil.getBinding<ItemBinding>(holder.itemView)
        assertNotNull(binding!!.icon)
        assertNotNull(binding.title)
    }
}
