/*
 * Base for tab screens that, on first becoming visible, logs the tab id, reveals the tab bar and
 * obtains content for `tabId`, then hands the outcome to a `TabResultConsumer` that updates this
 * fragment's views. Subclasses supply `tabId` and may enable the top bar through
 * `isTabBarVisible`. The view model is obtained from the activity, so every subclass in the same
 * activity shares one instance. One tab id is resolved at once through `FragmentNavigator`. Every
 * other id is loaded by the view model inside a coroutine.
 */
package app.ui.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentTabContainerBinding
import app.core.util.ReportLogger
import app.ui.navigation.FragmentNavigator
import app.model3.TaggedValue
import framework.base.fragment.BaseFragment
import kotlinx.coroutines.launch

abstract class TabContainerFragment : BaseFragment() {

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        const val ZERO = 0
    }

    /**
     * Lazy, so `requireActivity` runs on first use after the fragment is attached rather than at
     * construction.
     */
    private val viewModel: TabContainerViewModel by lazy { ViewModelProvider(requireActivity()).get(
        TabContainerViewModel::class.java) }
    /**
     * Read only inside `createBinding`, so overriding it changes the top bar only for bindings
     * inflated afterwards.
     */
    open val isTabBarVisible = false

    override fun onFirstVisible() {
        super.onFirstVisible()
        ReportLogger.logInfo(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 186),
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 73) + tabId)
        showTabs()

        // Values are copied to locals so the branch and the coroutine below work with fixed
        // references.
        val viewModel = viewModel
        val activity = requireActivity()
        val tabId = tabId
        val consumer = TabResultConsumer<Any>(this)
        // One tab id is resolved to a locally created fragment, every other tab is loaded asynchronously
        if (tabId == ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 149)) {
            val fragment = FragmentNavigator.instance.createFragment(0,
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 169))
            // A created fragment yields tag 0 with that fragment; otherwise tag 1 carries only a
            // label, and the consumer branches on the missing value.
            val result: TaggedValue<Fragment> = if (fragment != null) {
                TaggedValue(0, ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 214), fragment)
            } else {
                TaggedValue(1, ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 82))
            }
            consumer.accept(result)
        } else {
            // Launched in the activity's lifecycle scope, so the load is cancelled with the
            // activity, not with this fragment's view.
            activity.lifecycleScope.launch {
                val result = viewModel.loadDataSync(activity, tabId)
                consumer.accept(result)
            }
        }
    }

    /**
     * The top bar is shown or removed from layout once, at inflation.
     */
    override fun createBinding(inflater: LayoutInflater,
                               container: ViewGroup?): ViewDataBinding {
        return FragmentTabContainerBinding.inflate(inflater, container, false).apply {
            if (isTabBarVisible) {
                topBarView.visibility = View.VISIBLE
            } else {
                topBarView.visibility = View.GONE
            }
        }
    }

    fun showTabs() {
        // The cast relies on `createBinding` having produced a `FragmentTabContainerBinding`.
        val binding = this.binding as FragmentTabContainerBinding
        binding.tabBar.visibility = View.VISIBLE
    }

    abstract val tabId: String

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
