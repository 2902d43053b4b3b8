/*
 * Opens MirorioFragment by its ARouter route, attaches it to an activity, and drives the scratch
 * flow by calling the fragment's animation listener directly. draw() fixes the award pick. setUp
 * also replaces Lottie's task executor with one that drops every task, runs Rx io work on the
 * calling thread, and collects errors sent to the Rx error handler. The tests check the toast
 * shown without network, plays used and saved, the award dialog, the run-out case and replaying
 * the animation.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.award.dialog.AwardDialogFragment
import app.mirorio.ui.reset.ClearCacheAndReloadAction
import app.mirorio.ui.reset.MirorioFragmentHolder
import app.storage.KvStore
import app.testsupport.AppTestEnv
import app.update.work.UpdateScheduler
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.scratch.data.ScratchRecord
import com.mc.cpyr.scratch.data.ScratchRepository
import com.tencent.mmkv.MMKV
import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class MirorioPageTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var page: MirorioFragment
    /**
     * Gets every throwable passed to RxJavaPlugins' error handler during a test.
     */
    private val errors = mutableListOf<Throwable>()
    /**
     * Lottie's own executor, kept so that tearDown can put it back.
     */
    private var lottieExecutor: java.util.concurrent.Executor? = null

    @Before
    fun setUp() {
        AppTestEnv.start()
        // the input: the network check passed (rewards and dialogs wait for it)
        UpdateScheduler.enabled = true
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // the reward dialogs' animation names are hidden (""): their loads stay pending here
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        lottieExecutor = com.airbnb.lottie.LottieTask.EXECUTOR
        // Queued composition loads are dropped here, so they never finish during a test.
        com.airbnb.lottie.LottieTask.EXECUTOR = java.util.concurrent.Executor { }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setErrorHandler { errors += it }
        ARouter.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The cast fails at once if the route resolves to some other fragment.
        page = ARouter.getInstance().build("/mirorio/pages/home").navigation() as MirorioFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
    }

    @After
    fun tearDown() {
        lottieExecutor?.let { com.airbnb.lottie.LottieTask.EXECUTOR = it }
        RxJavaPlugins.reset()
        // enabled is static and shared across tests, so it is turned off again after each one.
        UpdateScheduler.enabled = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // the input: the award draw lands on this point of the weights (gold 0-5, red packet 6-8, gift bag 9)
    private fun draw(point: Int) {
        // nextInt ignores its bound and always returns point, and nextBits returns 0, so any other
        // draw from this Random also comes out as zero.
        page.viewModel.repository.awardPicker = ScratchRepository.AwardPicker(object : Random() {
            override fun nextBits(bitCount: Int) = 0
            override fun nextInt(until: Int) = point
        })
    }

    private fun endScratch() {
        // A new, unstarted ValueAnimator is passed in as the ended animation; idle() then runs
        // what the listener posted.
        page.animationListener.onAnimationEnd(android.animation.ValueAnimator())
        idle()
    }

    @Test
    fun e08_theScratchPageOpensByItsRouteAndAsksForTheNetworkOnATap() {
        // This overrides setUp's value for this test only.
        UpdateScheduler.enabled = false
        assertNotNull(page.view!!.findViewById<View>(R.id.btnScratch))

        page.binding.layoutMirorioView.btnScratch.performClick()
        idle()

        assertEquals(activity.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun e08_withTheNetworkTheScratchGoesToTheHiddenServerAndTakesItsErrorPath() {
        page.binding.layoutMirorioView.btnScratch.performClick()
        idle()

        // the game server's address is hidden: the request fails and no play is used
        assertTrue(errors.isNotEmpty())
        assertEquals(ScratchRecord.DAILY_COUNT, page.viewModel.remainingCount)
    }

    @Test
    fun e08_aFinishedScratchUsesAPlaySavesTheDayAndPaysItsGold() {
        draw(0)
        endScratch()

        val model = page.viewModel
        // One finished scratch: the remaining count drops to DAILY_COUNT - 1, scratched rises to
        // 1, and state mirrors the remaining count.
        assertEquals(ScratchRecord.DAILY_COUNT - 1, model.remainingCount)
        assertEquals(1, model.scratchedCount)
        assertEquals(ScratchRecord.DAILY_COUNT - 1, model.state.remainingCount)
        // The saved record is read back as JSON text and must carry the lowered remainingCount.
        assertTrue(KvStore.getInstance().mmkv.decodeString("", null)!!.contains("\"remainingCount\":${ScratchRecord.DAILY_COUNT - 1}"))
        assertTrue(page.binding.layoutMirorioView.btnScratch.isEnabled)
        // The award dialog is added to the page's parent fragment manager.
        assertTrue(page.parentFragmentManager.fragments.any { it is AwardDialogFragment })
    }

    @Test
    fun e08_aRedPacketScratchOpensItsTipWhichStopsOnItsHiddenMarker() {
        draw(6)
        // the tip's count marker is a hidden string: its span lands outside the text
        assertThrows(IndexOutOfBoundsException::class.java) { endScratch() }
        // The count is already raised when endScratch throws, so the increment comes before the
        // tip is built.
        assertEquals(1, page.viewModel.scratchedCount)
    }

    @Test
    fun e08_withNoPlaysLeftTheScratchOnlyReportsIt() {
        // With no plays left, the end of a scratch only posts a message and counts nothing.
        page.viewModel.remainingCount = 0

        endScratch()

        assertNotNull(page.viewModel.messageEvent.value)
        assertEquals(0, page.viewModel.scratchedCount)
    }

    @Test
    fun e08_everyFourthScratchOpensTheCoinAwardWhichStopsOnItsHiddenColour() {
        // Starting from 3, this scratch makes the count 4, the every-fourth case, and the 4 is
        // kept although endScratch throws.
        page.viewModel.scratchedCount = 3
        draw(0)

        assertThrows(StringIndexOutOfBoundsException::class.java) { endScratch() }
        assertEquals(4, page.viewModel.scratchedCount)
    }

    @Test
    fun c33_theReloadActionReplaysTheScratchAnimation() {
        // Smallest composition: 30 fps, frames 0 to 60, 100 by 100 and no layers.
        // fromJsonStringSync parses it on the test thread, so the dropped executor is not
        // involved.
        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":60,"w":100,"h":100,"layers":[]}"""
        val composition = LottieCompositionFactory.fromJsonStringSync(json, null).value!!

        ClearCacheAndReloadAction(MirorioFragmentHolder(page)).invoke(composition)

        val view = page.binding.content.lottieView
        // The view must hold this exact composition object, not a copy.
        assertSame(composition, view.composition)
    }
}
