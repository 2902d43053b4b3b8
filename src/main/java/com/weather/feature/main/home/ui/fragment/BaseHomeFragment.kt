/*
 * Gives a home page its view binding and a hosted child page. onCreateView builds the binding
 * class named by the subclass's type argument. onViewCreated then gets the HomeViewModel from
 * createViewModel and runs initLayout, which puts createFragment's page into home_page_container.
 */
package com.weather.feature.main.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.weather.feature.main.home.ui.viewmodel.HomeViewModel
import com.xuandroidaar.xrnctspark.R
import java.lang.reflect.ParameterizedType

// The weather home page: inflates its binding (the type argument), makes its view model, lays out, hosts the page below.
abstract class BaseHomeFragment<VB : ViewBinding> : Fragment() {

    lateinit var vb: VB
    lateinit var viewModel: HomeViewModel

    abstract fun createFragment(): Fragment

    abstract fun createViewModel(): HomeViewModel

    open fun initLayout() {
        // Child fragments are restored after recreation, so a page is added only when the
        // container holds none.
        if (childFragmentManager.findFragmentById(R.id.home_page_container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.home_page_container, createFragment()).commitNow()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast holds only if the concrete class extends BaseHomeFragment directly with a
        // concrete binding type. The binding's static inflate is called with attachToParent false.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        vb = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel()
        initLayout()
    }
}
