package com.mc.cpyr.lib_common

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import app.module.common.lib.databinding.LibcommonFragmentHeaderBindingImpl
import app.module.common.lib.databinding.LibcommonLayoutCashProgressBindingImpl
import app.module.common.lib.databinding.LibcommonViewToolbarBindingImpl
import app.module.common.lib.databinding.LibcommonViewUserWalletBindingImpl
import app.lottery.module.game.databinding.GameLotteryLayoutLotteryBinding
import com.xuandroidaar.xrnctspark.R

// The reward modules' layout-to-binding table, installed for tests while the app's mapper chain
// (androidx.databinding.DataBinderMapperImpl and the module mappers it collects) is not built yet.
object GameBindingTable : DataBinderMapper() {
    private val table: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.libcommon_view_toolbar to ::LibcommonViewToolbarBindingImpl,
        R.layout.libcommon_view_user_wallet to ::LibcommonViewUserWalletBindingImpl,
        R.layout.libcommon_fragment_header to ::LibcommonFragmentHeaderBindingImpl,
        R.layout.libcommon_layout_cash_progress to ::LibcommonLayoutCashProgressBindingImpl,
        R.layout.game_lottery_layout_lottery to ::GameLotteryLayoutLotteryBinding,
    )

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        table[layoutId]?.invoke(bindingComponent, view)

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        views.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    override fun getLayoutId(tag: String?): Int = 0

    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper")
        field.isAccessible = true
        field.set(null, MergedDataBinderMapper().apply { addMapper(GameBindingTable) })
    }
}
