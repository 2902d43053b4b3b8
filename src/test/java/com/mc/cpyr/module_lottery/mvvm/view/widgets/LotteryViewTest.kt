package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.lottery.listener.ItemSelectListener
import app.lottery.listener.LotteryTypeListener
import app.lottery.ui.model.LotteryStatus
import com.mc.cpyr.lib_common.GameBindingTable
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LotteryViewTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        GameBindingTable.install()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun e57_aTapSpinsTheWheelToAWeightedPrize() {
        val wheel = LotteryView(activity)
        activity.setContentView(wheel)
        val shown = ArrayList<LotteryType>()
        val selected = ArrayList<LotteryType>()
        wheel.setLotteryAnimListener(object : LotteryTypeListener {
            override fun onTypeSelected(lotteryType: LotteryType) {
                selected.add(lotteryType)
            }

            override fun onTypeShown(lotteryType: LotteryType) {
                shown.add(lotteryType)
            }
        })

        wheel.binding.lotteryStartIv.performClick()
        assertEquals(View.INVISIBLE, wheel.binding.lotteryResultView.visibility)
        idle(1500)

        assertEquals(1, selected.size)
        assertEquals(selected, shown)
        assertEquals(View.VISIBLE, wheel.binding.lotteryResultView.visibility)
        assertTrue(wheel.animFraction >= 20f)
    }

    @Test
    fun b58_redPacketRowsShowProgressAndReportTheirTap() {
        val wheel = LotteryView(activity)
        activity.setContentView(wheel)
        val rows = mutableListOf<LotteryStatus.LotteryItem?>(
            LotteryStatus.LotteryItem(1, 5, 5, true), LotteryStatus.LotteryItem(5, 2, 10, false),
        )
        var picked = -1
        wheel.setItemAdapterOnClickListener(object : ItemSelectListener {
            override fun onItemSelected(index: Int) {
                picked = index
            }
        })

        wheel.setStageItemData(rows)
        wheel.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        wheel.layout(0, 0, 480, 800)
        val second = wheel.binding.stageRv.findViewHolderForAdapterPosition(1)!!.itemView
        second.performClick()

        assertEquals(1, picked)
        val button = second.findViewById<android.widget.TextView>(R.id.lottery_small_red_packet_btn)
        assertTrue("a packet not reached yet cannot be opened", !button.isEnabled)
        val first = wheel.binding.stageRv.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(first.findViewById<View>(R.id.lottery_small_red_packet_btn).isEnabled)
    }

    @Test
    fun e57_chancesLeftAndTheAutoSwitchFollowTheView() {
        val residue = ResidueDegreeView(activity)

        residue.setAutoNum(7)
        residue.setAutoLottery(false)

        assertTrue(residue.residueText.text.endsWith("7"))
        assertEquals(false, residue.residueSwitch.isChecked)
    }
}
