/*
 * Hosts LotteryFragment in an activity and checks one spin through the TierViewModel scoped to
 * that activity. The spin must use a chance, advance the first tier's progress, set a spin result
 * and leave the dial at one of three angles. setUp swaps Rx io work onto the calling thread so it
 * finishes inside idle(), and tearDown resets the Rx plugins.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.testsupport.AppTestEnv
import app.update.work.UpdateScheduler
import app.tier.viewmodel.TierViewModel
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    @Before
    fun setUp() {
        AppTestEnv.start()
        // the input: the network check passed (ads and spins wait for it)
        UpdateScheduler.enabled = true
        // MMKV has to be initialized before any instance of it is opened.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // With trampoline, io work runs at once on the thread that subscribes, here the main
        // thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun e57_aSpinUsesAChanceAdvancesTheFirstTierAndTurnsTheDial() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LotteryFragment()
        // commitNow attaches the fragment synchronously; idle() then runs what it posted to the
        // main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        // Asking the activity's provider returns the same instance the fragment uses, as long as
        // the fragment scopes its model to the activity, and the checks below rely on that.
        val model = ViewModelProvider(activity)[TierViewModel::class.java]
        assertNotNull("the tier state is loaded (the default one)", model.lotteryStatus.value)
        assertEquals(3, fragment.binding.content.awardList.adapter!!.itemCount)

        fragment.binding.content.playButton.performClick()
        // 2.5 seconds lets the dial animation run out before its end state is read.
        idle(2500)

        // One spin brings the chances from 30 to 29.
        assertEquals(29, model.residueCount.value)
        assertEquals(1, model.lotteryStatus.value!!.items[0].progress)
        assertNotNull(model.spinResult.value)
        // Only these three end angles are accepted.
        assertTrue(fragment.binding.content.dialImage.rotation in setOf(1755f, 1620f, 1710f))
    }
}
