package app.scenes

import android.content.Intent
import android.os.Looper
import android.view.View
import ad.testing.AdTestSupport
import app.ad.dialog.AdDialogFragment
import app.ad.state.AdSlotInfo
import app.cache.dao3.ActionItem
import app.home.listener.ScenesFragment
import app.model2.MediaItem
import app.model2.SceneInfo
import app.module.registry.BaseModule
import app.module.registry.ModuleRegistry
import app.ui.databinding.ScenesPreBinding
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vimedia.ad.nat.NativeData
import com.xuandroidaar.xrnctspark.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scenes.guide.SceneGuide
import java.time.Duration
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class ScenesActivityTest {

    private var lottieExecutor: Executor? = null

    private class Card : BaseModule() {
        override fun createModule() =
            ActionItem(1, "cool", "Phone is hot", "", "Cool it down", "Cool", "", "", "").apply { id = 903 }
    }

    @Before
    fun setUp() {
        // The finger animation's name is hidden (""): its load stays pending here.
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        lottieExecutor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { }
        ModuleRegistry.getModules().register(Card())
        // the prompt's scene, whose ad key the interstitial step reads
        ScenesManager.getInstance().register(object : SceneGuide() {
            override fun createState() = SceneInfo(903, "Cool down", "", "", "", "", "", "", "")
        })
    }

    @After
    fun tearDown() {
        lottieExecutor?.let { LottieTask.EXECUTOR = it }
        // the pending load stays in Lottie's task cache; drop it so later pages load for real
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        ModuleRegistry.getModules().modules.remove(903)
        (ScenesManager.getInstance().getScenesMap() as MutableMap<Int, SceneGuide>).remove(903)
    }

    @Test
    fun c07_scenePromptRunsItsGuideAndLoadingStepsThenShowsTheCardAndIgnoresBack() {
        val app = RuntimeEnvironment.getApplication()
        ScenesActivity.startActivity(app, MediaItem(903, null, null, null, null))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val activity = Robolectric.buildActivity(ScenesActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        val card = activity.supportFragmentManager.findFragmentById(R.id.container_layout) as ScenesFragment
        val binding = card.binding as ScenesPreBinding
        assertEquals("Phone is hot", binding.title.text.toString())
        assertEquals("Cool", binding.button.text.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        binding.button.performClick()
        assertNull(card.onFirstVisibleCallback)
    }

    @Test
    fun c07_aShownGuideHoldsTheCardBackUntilTheScenesInterstitialCloses() {
        AdTestSupport.configure(AdSlotInfo("scene_ad", "native", "scene_code"))
        ScenesManager.getInstance().adKeys[903] = "scene_ad"
        try {
            val app = RuntimeEnvironment.getApplication()
            ScenesActivity.startActivity(app, MediaItem(903, null, null, null, null))
            val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

            val ad = activity.supportFragmentManager.fragments.filterIsInstance<AdDialogFragment>().single()
            assertNull(activity.supportFragmentManager.findFragmentById(R.id.container_layout))

            val views = ArrayList<View>()
            ad.requireView().findViewsWithText(views, NativeData.PLACEHOLDER_CLOSE, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            views.single().performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container_layout) is ScenesFragment)
        } finally {
            ScenesManager.getInstance().adKeys.remove(903)
        }
    }
}
