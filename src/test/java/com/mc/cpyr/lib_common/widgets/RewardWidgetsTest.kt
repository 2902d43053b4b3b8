package com.mc.cpyr.lib_common.widgets

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.base.di.AppComponentHolder
import app.module.common.lib.data.user.UserManager
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeStartRunnable
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RewardWidgetsTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun e56_toolbarForwardsItsTwoButtonsToTheListener() {
        val toolbar = CommonHeaderToolbar(activity)
        val clicks = ArrayList<String>()
        toolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onWalletClick() {
                clicks.add("wallet")
            }

            override fun onBackClick() {
                clicks.add("back")
            }
        })

        toolbar.findViewById<View>(R.id.themeView).performClick()
        toolbar.walletView.performClick()

        assertEquals(listOf("wallet", "back"), clicks)
        assertEquals("theme 0 hides the wallet", View.GONE, toolbar.walletView.visibility)
        assertEquals(toolbar.walletView, toolbar.getAnchorView())
    }

    @Test
    fun d18_cashProgressFillsTheFirstBarThenTheSecond() {
        val layout = CashProgressLayout(activity)

        layout.mMoney = 45f
        layout.mMax = 100
        idle(1500)

        assertEquals(45, layout.mProgress.get())
        assertEquals(30, layout.binding.firstBar.progress)
        assertEquals(15, layout.binding.secondBar.progress)
        assertEquals(70, layout.binding.secondBar.max)
        assertEquals("55.00", layout.binding.label.text.toString())
    }

    @Test
    fun e56_closeButtonAppearsAfterItsCountdown() {
        val close = CountDownCloseView(activity)
        assertFalse(close.isEnabled)

        idle(3500)

        assertTrue(close.isEnabled)
        assertEquals(View.GONE, close.timeText.visibility)
        assertEquals(View.VISIBLE, close.closeImage.visibility)
    }

    @Test
    fun e56_myGoldAnimatesAndKeepsTheNewBalance() {
        UserManager.getInstance().setUsrGold(10f)
        val gold = MySelfGoldView(activity)
        gold.setTag(R.id.view_tree_lifecycle_owner, activity)

        gold.setGoldNum(5f)
        idle(1500)

        assertEquals(15f, UserManager.getInstance().getUsrGold())
        val shown = gold.myselfGold.text.toString().toFloat()
        assertTrue(shown in 10f..15f)
    }

    @Test
    fun d18_marqueeShowsTheFirstMessageThenFlipsToTheNext() {
        val marquee = MarqueeView<Any?>(activity)
        marquee.setMessages(listOf("first", "second"))
        activity.setContentView(marquee)

        marquee.post(MarqueeStartRunnable(marquee, marquee.animIn, marquee.animOut))
        idle(100)
        assertEquals("first", (marquee.currentView as TextView).text.toString())
        assertTrue(marquee.isFlipping)

        // the next line is bound when the flip's in-animation ends
        val flipIn = marquee.inAnimation
        val step = android.view.animation.Transformation()
        val now = android.view.animation.AnimationUtils.currentAnimationTimeMillis()
        flipIn.start()
        flipIn.getTransformation(now, step)
        flipIn.getTransformation(now + 5000, step)

        assertEquals(2, marquee.childCount)
        assertEquals("second", (marquee.getChildAt(1) as TextView).text.toString())
        assertEquals(1, marquee.itemIndex)
    }
}
