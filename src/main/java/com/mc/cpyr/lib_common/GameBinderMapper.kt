/*
 * Looks up a binding constructor by layout id in one fixed table and calls it with the component
 * and root view; a layout missing from the table gives null. The array form binds from the first
 * view alone. getLayoutId maps a root tag back to a layout id for the three mine_item_menu rows
 * only, giving 0 for any other tag or for null.
 */
package com.mc.cpyr.lib_common

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.module.common.lib.databinding.LibcommonFragmentHeaderBindingImpl
import app.module.common.lib.databinding.LibcommonLayoutCashProgressBindingImpl
import app.module.common.lib.databinding.LibcommonViewToolbarBindingImpl
import app.module.common.lib.databinding.LibcommonViewUserWalletBindingImpl
import app.lottery.module.game.databinding.GameLotteryLayoutLotteryBinding
import app.lottery.module.game.databinding.GameLotteryFragmentDialBinding
import app.module.common.lib.databinding.BaseController
import app.module.common.lib.databinding.LibcommonDialogMoneyTaskBindingImpl
import app.module.common.lib.databinding.LibcommonDialogRedPacketBindingImpl
import app.module.common.lib.databinding.LibcommonDialogWithdrawCashBindingImpl
import app.module.common.lib.databinding.LibcommonFragmentDialSucDialogBindingImpl
import app.module.common.lib.databinding.LibcommonFragmentGiftBigDialogBindingImpl
import app.module.common.lib.databinding.LibcommonFragmentLotteryRedPacketBindingImpl
import app.module.common.lib.databinding.LibcommonFragmentLotteryRedPacketSucBindingImpl
import app.module.common.lib.databinding.LibcommonFragmentPhraseWrongTipsDialogBindingImpl
import game.module.ui.phrase.databinding.PhraseFragmentBinding
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import app.feature.mine.databinding.MineItemMenuBinding
import app.mine.databinding.ApkItemBinding
import app.mine.databinding.MineItemMenuDetailBinding
import com.xuandroidaar.xrnctspark.R

// The reward modules' layouts and their bindings, while their own module mappers (which name other
// modules' bindings) do not build; the app's mapper lists it.
object GameBinderMapper : DataBinderMapper() {
    /**
     * Each value is a constructor reference taking a nullable component and a root view. The map
     * is built once, when the object is first used; if a layout id were listed twice, mapOf would
     * keep the later constructor and drop the earlier one.
     */
    private val table: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.libcommon_view_toolbar to ::LibcommonViewToolbarBindingImpl,
        R.layout.libcommon_view_user_wallet to ::LibcommonViewUserWalletBindingImpl,
        R.layout.libcommon_fragment_header to ::LibcommonFragmentHeaderBindingImpl,
        R.layout.libcommon_layout_cash_progress to ::LibcommonLayoutCashProgressBindingImpl,
        R.layout.game_lottery_layout_lottery to ::GameLotteryLayoutLotteryBinding,
        R.layout.libcommon_dialog_red_packet to ::LibcommonDialogRedPacketBindingImpl,
        R.layout.libcommon_dialog_money_task to ::LibcommonDialogMoneyTaskBindingImpl,
        R.layout.libcommon_dialog_withdraw_cash to ::LibcommonDialogWithdrawCashBindingImpl,
        R.layout.libcommon_dialog_award to ::BaseController,
        R.layout.libcommon_fragment_dial_suc_dialog to ::LibcommonFragmentDialSucDialogBindingImpl,
        R.layout.libcommon_fragment_gift_big_dialog to ::LibcommonFragmentGiftBigDialogBindingImpl,
        R.layout.libcommon_fragment_lottery_red_packet to ::LibcommonFragmentLotteryRedPacketBindingImpl,
        R.layout.libcommon_fragment_lottery_red_packet_suc to ::LibcommonFragmentLotteryRedPacketSucBindingImpl,
        R.layout.libcommon_fragment_phrase_wrong_tips_dialog to ::LibcommonFragmentPhraseWrongTipsDialogBindingImpl,
        R.layout.game_phrase_fragment_phrase to ::PhraseFragmentBinding,
        R.layout.game_lottery_fragment_dial to ::GameLotteryFragmentDialBinding,
        R.layout.game_scratch_fragment_mirorio to ::GameScratchFragmentMirorioBinding,
        R.layout.mine_item_menu to ::MineItemMenuBinding,
        R.layout.mine_item_menu_apk to ::ApkItemBinding,
        R.layout.mine_item_menu_detail to ::MineItemMenuDetailBinding,
    )

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        table[layoutId]?.invoke(bindingComponent, view)

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        views.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    // The rows bound from their view alone carry their layout's tag.
    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/mine_item_menu_0" -> R.layout.mine_item_menu
        "layout/mine_item_menu_apk_0" -> R.layout.mine_item_menu_apk
        "layout/mine_item_menu_detail_0" -> R.layout.mine_item_menu_detail
        else -> 0
    }
}
