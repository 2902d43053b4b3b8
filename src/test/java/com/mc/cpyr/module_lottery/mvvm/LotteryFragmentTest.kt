package com.mc.cpyr.module_lottery.mvvm

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.award.dialog.AwardDialogFragment
import app.award.dialog.GiftBigDialogFragment
import app.testsupport.AppTestEnv
import app.update.work.UpdateScheduler
import app.tier.viewmodel.TierViewModel
import com.airbnb.lottie.LottieTask
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {
    private var lottieExecutor: Executor? = null

    @Before
    fun setUp() {
        AppTestEnv.start()
        // the input: the network check passed (ads and spins wait for it)
        UpdateScheduler.enabled = true
        MMKV.initialize(RuntimeEnvironment.getApplication())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // the gold prize's animation name is hidden (""): its load stays pending here
        lottieExecutor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { }
    }

    @After
    fun tearDown() {
        lottieExecutor?.let { LottieTask.EXECUTOR = it }
        RxJavaPlugins.reset()
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun e57_aSpinUsesAChanceAdvancesTheFirstTierTurnsTheDialAndShowsItsPrize() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LotteryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val model = ViewModelProvider(activity)[TierViewModel::class.java]
        assertNotNull("the tier state is loaded (the default one)", model.lotteryStatus.value)
        assertEquals(3, fragment.binding.content.awardList.adapter!!.itemCount)

        fragment.binding.content.playButton.performClick()
        val stop = runCatching { idle(2500) }.exceptionOrNull()

        assertEquals(29, model.residueCount.value)
        assertEquals(1, model.lotteryStatus.value!!.items[0].progress)
        assertNotNull(model.spinResult.value)
        assertTrue(fragment.binding.content.dialImage.rotation in setOf(1755f, 1620f, 1710f))
        val weight = model.spinResult.value!!.weight
        // the more-spins prize stops on its hidden count marker (LotteryRedPacketFragment.kt:85): its span ends past "5"
        if (weight == 15) assertTrue(stop is IndexOutOfBoundsException)
        else assertTrue(activity.supportFragmentManager.fragments.any { (if (weight == 60) AwardDialogFragment::class else GiftBigDialogFragment::class).isInstance(it) })
    }

    @Test
    fun e57_autoSpinReadsAsOffWhileTheStatusHasNotLoaded() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LotteryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // the saved status arrives on the main thread, which has not run yet
        assertNull(fragment.viewModel.lotteryStatus.value)

        assertFalse(fragment.isAutoEnabled())
    }
}
