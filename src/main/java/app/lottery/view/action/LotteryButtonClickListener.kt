/*
 * Handles taps on a lottery row's button. It reports a tracking event for positions 0 to 2, and
 * other positions report nothing. It then clears the item's opened flag in the view's stage list,
 * redraws that row and passes the position to the view's item listener.
 */
package app.lottery.view.action

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.xuandroidaar.xrnctspark.R
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import app.ui.settings.EventTracker

class LotteryButtonClickListener(val lotteryView: LotteryView) :
    OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            //上报位置点击事件
            when(position){
                0 -> EventTracker.reportEventOne()
                1 -> EventTracker.reportEventThree()
                2 -> EventTracker.reportEventTwo()
            }

            // A null stage entry is skipped, but the row is still redrawn.
            lotteryView.stageItems[position]?.opened = false
            adapter.notifyItemChanged(position)
            lotteryView.itemClickListener?.onItemSelected(position)
        }
    }

}
