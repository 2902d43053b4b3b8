package com.vellafen.module.wifi.widget

import android.os.Looper
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.testsupport.AppTestEnv
import app.timeline.model.TimedEntry
import app.wifi.data.records.holder.DatabaseHolder
import com.tencent.mmkv.MMKV
import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FloatRewardViewsTest {

    private val clock = TestScheduler()
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        MMKV.initialize(AppTestEnv.start())
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        DatabaseHolder.initializerLazy.value.getDatabase().first.clear()
    }

    private fun red() = ContextCompat.getColor(activity, R.color.red)
    private fun white() = ContextCompat.getColor(activity, R.color.white)

    @Test
    fun e29_goldCoinCountsDownTheTenMinutesAfterItsLastClaim() {
        DatabaseHolder.initializerLazy.value.getDatabase().first.add(TimedEntry(start = 0, type = 2, time = java.util.Date().time - 595_000))
        val gold = FloatGoldView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(gold) })
        shadowOf(Looper.getMainLooper()).idle()

        val countdown = gold.findViewById<FloatCountdownView>(R.id.countdown_view)
        assertEquals(red(), countdown.currentTextColor)
        assertNotNull(countdown.countdownDisposable)
        clock.advanceTimeBy(6, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(white(), countdown.currentTextColor)
    }

    @Test
    fun aCoinNeverClaimedIsReadyAtOnce() {
        val gold = FloatGoldView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(gold) })
        shadowOf(Looper.getMainLooper()).idle()

        val countdown = gold.findViewById<FloatCountdownView>(R.id.countdown_view)
        assertEquals(white(), countdown.currentTextColor)
        assertEquals(1, DatabaseHolder.initializerLazy.value.getDatabase().first.size)
    }

    @Test
    fun lotteryIconSpins() {
        val lottery = FloatLotteryView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(lottery) })
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        val image = lottery.findViewById<android.widget.ImageView>(R.id.image_view)
        assertTrue(image.rotation != 0f)
    }
}
