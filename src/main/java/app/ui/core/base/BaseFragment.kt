package app.ui.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

// The page fragment: its view comes from a binding (createBinding) or from a layout (getLayoutRes).
abstract class BaseFragment : Fragment() {

    private var _binding: ViewDataBinding? = null
    private var firstVisible = true

    open val binding: ViewDataBinding
        get() = _binding!!

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = binding as T

    open fun getLayoutRes(): Int = 0

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        createDataBinding(inflater, container)

    open fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val created = createBinding(inflater, parent)
        if (created != null) {
            _binding = created
            return created.root
        }
        val layoutRes = getLayoutRes()
        return if (layoutRes != 0) inflater.inflate(layoutRes, parent, false) else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.lifecycleOwner = viewLifecycleOwner
        initLayout()
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.unbind()
        _binding = null
        firstVisible = true
    }

    open fun initLayout() {}

    open fun initView() {}

    open fun initData() {}

    open fun onFirstVisible() {}

    open fun hideLoading() {}
}
