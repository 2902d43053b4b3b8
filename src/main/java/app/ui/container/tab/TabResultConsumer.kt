/*
 * Applies a `TaggedValue` result to the owning tab container. When the value holds a fragment, the
 * tab bar is hidden and the fragment is placed in the container. Otherwise the tabs stay visible,
 * the empty view is hidden and the label becomes the message text.
 */
package app.ui.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FragmentTabContainerBinding
import app.core.util.FragmentDisplayer
import app.model3.ResultCallback
import app.model3.TaggedValue

class TabResultConsumer<T>(val owner: TabContainerFragment) : ResultCallback<Any?> {

    override fun accept(value: Any?) {
        // A null or non-`TaggedValue` argument makes this cast throw.
        val taggedValue = value as TaggedValue<*>
        val contentFragment = taggedValue.value as Fragment?
        if (contentFragment != null) {
            val binding = owner.binding as FragmentTabContainerBinding
            binding.tabBar.visibility = View.GONE
            // The owner's child fragment manager is used with an empty tag.
            FragmentDisplayer.showFragment(
                owner.childFragmentManager,
                contentFragment,
                (owner.binding as FragmentTabContainerBinding).container.id,
                ""
            )
        } else {
            // A null label is shown as empty text.
            owner.showTabs()
            (owner.binding as FragmentTabContainerBinding).emptyView.visibility = View.GONE
            (owner.binding as FragmentTabContainerBinding).messageView.text = taggedValue.label ?: ""
        }
    }
}
