package app.core.common.base.arch.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

// A page fragment whose view comes from its layout resource, or from onCreateRootView when it has none.
abstract class CoreFragment : Fragment() {

    open fun getLayoutRes(): Int = 0

    open fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = getLayoutRes()
        return if (layout != 0) inflater.inflate(layout, container, false) else onCreateRootView(inflater, container)
    }
}
