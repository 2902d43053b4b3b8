/*
 * Base for data-binding pages. A subclass's createBinding builds the root view, and initLayout
 * runs once the view exists. One frame after onActivityCreated, the binding gets the fragment as
 * its lifecycle owner, and onDestroyView unbinds it. Subclasses must override provideViewModel,
 * because the inherited onCreate reads stateHolder.
 */
package app.base.mvvm

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseFragment<T : ViewDataBinding> : BaseLazyFragment() {
    lateinit var binding: T
    abstract fun createBinding(inflater: LayoutInflater,container: ViewGroup?): T
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Posting defers setting the lifecycle owner to the next frame, so LiveData-bound
        // expressions start updating only from then.
        Choreographer.getInstance().postFrameCallback(BindingFrameCallback(this))
    }
    override fun getLayoutRes() = 0
    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = createBinding(inflater, parent)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    // The page's views are set up here, once its binding exists.
    open fun initLayout() {}

    override val stateHolder: BaseViewModel
        get() = provideViewModel()

    /**
     * The default throws IllegalStateException, which reaches BaseLazyFragment.onCreate unless a
     * subclass overrides this.
     */
    open fun provideViewModel(): BaseViewModel = throw IllegalStateException("no view model")

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.lifecycleOwner = null
    }
    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }
}
