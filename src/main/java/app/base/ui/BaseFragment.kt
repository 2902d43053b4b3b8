/*
 * Runs a fragment's setup once per new view, deferring it from view creation to the next resume,
 * and keeps a lazily built loading dialog that is dismissed when the view is destroyed. Subclasses
 * supply initData, initView and initObserver, called in that order.
 */
package app.base.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.loading.LoadingDialog
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
{
    // Set when a new view is created; the init callbacks then run on the next resume
    private var needInit = false

    val loadingDialog: Lazy<LoadingDialog> = lazy { LoadingDialog(requireContext()) }

    override fun onDestroyView()
    {
        super.onDestroyView()
        if (loadingDialog.value.isShowing)
        {
            loadingDialog.value.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        needInit = true
    }

    override fun onResume()
    {
        super.onResume()
        // Clearing the flag first makes later resumes skip setup until onViewCreated sets it
        // again.
        if (needInit)
        {
            needInit = false
            initData()
            initView()
            initObserver()
        }
    }

    abstract fun initData()
    abstract fun initView()
    abstract fun initObserver()
}
