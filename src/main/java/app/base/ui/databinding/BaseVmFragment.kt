/*
 * Adds data binding and a view model to BaseFragment: onCreateView inflates getLayoutId into a
 * binding tied to the view lifecycle, and onDestroyView unbinds it. createViewModel runs on the
 * first read of viewModel, and that instance is kept across view recreations.
 */
package app.base.ui.databinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.ApiViewModel
import app.base.ui.BaseFragment

abstract class BaseVmFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseFragment()
{
    lateinit var binding: T

    private val viewModelLazy = lazy { createViewModel() }

    val viewModel: VM get() = viewModelLazy.value

    abstract fun createViewModel(): VM
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view lifecycle owner stops binding observers once this view is destroyed, even while
        // the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Guards against destruction before onCreateView assigned binding.
        if (this::binding.isInitialized)
        {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }
}
