/*
 * Handles taps on the small red-packet button in the lottery list. It records a tracking event for
 * positions 0 to 2 and marks the tapped item closed in the fragment's list. It then redraws that
 * row and starts a spin with the item's value. Finally it clears the same flag in the repository's
 * current status and saves it.
 */
package app.lottery.ui.callback

import android.view.View
import app.lottery.ui.common.data.config.AppSettings
import app.ui.settings.EventTracker
import com.xuandroidaar.xrnctspark.R
import app.widget.adapter.base.core.listener.ItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

// 红包点击事件
class LotteryItemClickListener(val fragment: LotteryFragment) :
    ItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // 小红包点击事件
            when (position) {
                // Other positions record no event but are still closed, spun and saved.
                0 -> EventTracker.trackFirstRedPacketClick()
                1 -> EventTracker.trackSecondRedPacketClick()
                2 -> EventTracker.trackThirdRedPacketClick()
            }

            // 更新红包为关闭状态
            fragment.items[position].opened = false
            adapter.notifyItemChanged(position)

            fragment.startSpin(fragment.items[position].value, AppSettings.getInstance().lotteryOption())

            // 数据更新
            val status = fragment.viewModel.lotteryRepository.current()
            // If current() returns null, this update is skipped, but the save below still runs.
            status?.items?.get(position)?.opened = false
            fragment.viewModel.saveLotteryStatus()
        }
    }


}
