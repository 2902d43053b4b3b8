/*
 * Exercises scene cards and the step runner their scene pages use, advancing time by hand on
 * Robolectric's paused main looper. runSteps hands an ItemGroup to the ScenesViewModel held by a
 * host activity and collects each finished step, so tests can check timing and results after
 * idleFor. setUp swaps Lottie's executor for one that drops its work, and tearDown puts it back.
 * The composition cache is cleared on both sides so no pending load leaks between tests. The guide
 * tests check that GuideHelper waits for the target's layout and gives up after its time limit.
 */
package app.scene.dialog

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.envelopetest.observers.CoolDownViewModel
import app.envelopetest.observers.ViewModelFactory
import app.guide.ui.GuideHelper
import app.guide.ui.GuideOverlay
import app.model2.ItemGroup
import app.scene.envelope.EnvelopeTestActivity
import app.scenes.adloading.ScenesViewModel
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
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
import java.time.Duration
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class SceneCardStepsTest {

    /**
     * Lottie's own executor, kept so tearDown can restore it. It is null until setUp has run.
     */
    private var lottieExecutor: Executor? = null

    @Before
    fun setUp() {
        // The guide's animation name is hidden (""): its load stays pending here.
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        lottieExecutor = LottieTask.EXECUTOR
        // An executor that never runs its task keeps every composition load pending instead of
        // letting it complete or fail.
        LottieTask.EXECUTOR = Executor { }
    }

    @After
    fun tearDown() {
        lottieExecutor?.let { LottieTask.EXECUTOR = it }
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    /**
     * Advances the paused main looper by ms, running every task that falls due by then.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * A created, started and resumed activity that hosts the view models, permissions and views of
     * each test.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    // Runs a card's steps the way its scene page does; returns (index, result) per finished step.
    private fun runSteps(host: AppCompatActivity, group: ItemGroup?): MutableList<Pair<Int, Boolean>> {
        val done = ArrayList<Pair<Int, Boolean>>()
        // The ViewModel comes from the host's store, so later lookups on the same host get this
        // same instance.
        ViewModelProvider(host)[ScenesViewModel::class.java].runTask(group) { _, index, ok -> done += index to ok }
        return done
    }

    @Test
    fun c13_cacheCleaningCardsOpenTheirScenePageAndTakeThreeStepsOf700ms() {
        val manager = ScenesManager.getInstance()
        // Both cards go through the same flow. Each gets its own host, so started activities and
        // permission state do not carry over.
        for (card in listOf(QQCacheCleanScenes(), WechatCacheCleanScenes {})) {
            manager.register(card)
            val host = host()
            // Without the storage permission the card asks for it and opens nothing.
            shadowOf(host).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            // startScene returns true in both cases. Only the activity it starts tells the denied
            // case from the granted one.
            assertTrue(manager.startScene(host, card.createState()!!.id))
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(host).nextStartedActivity.action)
            assertTrue(shadowOf(host).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))

            shadowOf(host).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            assertTrue(manager.startScene(host, card.createState()!!.id))
            assertEquals(EnvelopeTestActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)

            val done = runSteps(host, card.createExtraView())
            // 699 ms is one short of the first 700 ms step, so no step may have finished yet.
            idle(699)
            assertTrue(done.isEmpty())
            // 699 + 1401 = 2100 ms, which is three 700 ms steps. By then all three must have
            // reported success, in order.
            idle(1401)
            assertEquals(listOf(0 to true, 1 to true, 2 to true), done)
        }
    }

    @Test
    fun b16_coolDownLowersTheStartingTemperatureTo95_90_85PercentInThreeSteps() {
        val host = host()
        val model = ViewModelProvider(host, ViewModelFactory())[CoolDownViewModel::class.java]
        val start = model.progress.value!!
        // The start must lie in 24..48 for the percentages below to be checked against it.
        assertTrue(start in 24..48)

        val done = runSteps(host, model.getTaskData())
        idle(700)
        // Each 700 ms step sets the value to a share of the start, truncated by toInt. A start of
        // 40 gives 38, then 36, then 34.
        assertEquals((start * 0.95f).toInt(), model.progress.value)
        idle(700)
        assertEquals((start * 0.9f).toInt(), model.progress.value)
        idle(700)
        assertEquals((start * 0.85f).toInt(), model.progress.value)
        assertEquals(3, done.size)
    }

    @Test
    fun b34_guideFingerGoesOverTheTargetOnceItIsLaidOutAndComesOff() {
        val host = host()
        val parent = FrameLayout(host)
        val target = View(host)
        parent.addView(target, FrameLayout.LayoutParams(200, 80))
        host.setContentView(parent)

        var shown: View? = null
        val overlay = GuideOverlay()
        // showGuide runs the block only once the target has been laid out. The block attaches the
        // finger animation to parent, over target.
        GuideHelper.showGuide(host.lifecycleScope, target) { shown = overlay.attachAnimation(parent, target, 0, 0, 60f) }
        // Idling runs the layout pass queued by setContentView, after which the block must have
        // run.
        idle(100)
        assertTrue(shown is LottieAnimationView)
        assertEquals(parent, shown!!.parent)

        // detach must take the view out of parent, leaving its parent null.
        overlay.detach(shown)
        assertEquals(null, shown!!.parent)
    }

    @Test
    fun b34_guideIsDroppedWhenTheTargetIsNotLaidOutWithin3s() {
        val host = host()
        // This view is never added to a layout, so it is never laid out and the guide can only run
        // out its time limit.
        val loose = View(host)
        var shown = false
        GuideHelper.showGuide(host.lifecycleScope, loose) { shown = true }
        // 3100 ms passes the 3 s limit, and the block must never have run.
        idle(3100)
        assertFalse(shown)
    }
}
