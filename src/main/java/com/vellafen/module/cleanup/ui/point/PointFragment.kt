/*
 * Lists PointBean items from PointViewModel in a RecyclerView with gray dividers, alongside a
 * count and a tip for an empty list. initView sets up the list. initData then observes pointList
 * and starts loadPoints, and each emitted list refreshes the adapter, the count and the tip.
 */
package com.vellafen.module.cleanup.ui.point

import android.graphics.drawable.Drawable

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.listener
import com.app.data.bean.PointBean
import com.xuandroidaar.xrnctspark.R
import com.app.module.cleanup.databinding.CleanupFragmentPointBinding
import com.app.module.cleanup.ui.binder.PointItemBinder
import com.app.module.cleanup.ui.point.PointItemListener
import com.app.module.cleanup.ui.point.PointViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.framework.base.android.common.widget.drawable.DividerDrawable

import kotlinx.coroutines.launch

import oo00oOOo.O00ooooO.oOO0o0O

@Route(path = "/cl/fragment/point")
internal class PointFragment : BaseBindingFragment<CleanupFragmentPointBinding, PointViewModel>() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Created once on first use. PointBean items are rendered by PointItemBinder, whose listener
     * holds this fragment.
     */
    private val adapterLazy by lazy {
        MultiTypeAdapter().apply {
            val binder = PointItemBinder()
            binder.listener = PointItemListener(this@PointFragment)
            register(PointBean::class.java, binder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_point
    }

    override fun getViewModel(): PointViewModel {
        // Scoped to this fragment, so the same view model survives configuration changes.
        return ViewModelProvider(this).get(PointViewModel::class.java)
    }

    override fun initView() {
        activity?.title = oOO0o0O.o0OOooO0(byteArrayOf(), 61)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        val recyclerView = mBinding.recyclerView
        // 0xFFC8C8C8 is opaque light gray in ARGB. It is beyond Int range and so typed Long, which
        // is why toInt() is needed.
        val dividerFactory: () -> Drawable = {
            DividerDrawable(1).apply { color = 0xFFC8C8C8.toInt() }
        }
        // vertical list divider using the light gray drawable
        val decoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(dividerFactory.invoke())
        recyclerView.addItemDecoration(decoration)
    }

    override fun initData() {
        // Lists arrive only while this fragment is started. Each one swaps in all items and
        // redraws the whole list.
        mModel.pointList.observe(this, Observer {
            mBinding.recyclerView.adapter = adapterLazy
            adapterLazy.items = it
            adapterLazy.notifyDataSetChanged()
            mBinding.tvCount.text = it.size.toString()
            // The tip is set only for an empty list. This observer never clears it afterwards.
            if (it.size == 0) {
                mBinding.tvTip.text = oOO0o0O.o0OOooO0(byteArrayOf(), 203)
            }
        })
        // Runs in the view model's scope, so the load is cancelled when the view model is cleared.
        mModel.viewModelScope.launch {
            mModel.loadPoints()
        }
    }
}
