package scenes.guide

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.envelopetest.observers.CoolDownFragment
import app.model2.MediaItem
import app.model3.ResultCallback
import app.scene.dialog.AntivirusScenes
import app.scene.dialog.CoolingFunction
import app.scene.dialog.NetworkSpeedScenes
import app.scene.envelope.EnvelopeTestActivity
import app.scene.task.ui.TaskFragment
import app.scenes.adloading.ScenesViewModel
import app.scenes.anim.ui.SceneAnimFragment
import app.scenes.onekeyclean.LandingNewsFragment
import app.scenes.testing.SceneTestSetup
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import oo00oOOo.O00ooooO.oOO0o0O
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import scenes.landing.news.NewsLandingFragment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScenePageTest {

    private lateinit var app: Application
    private val manager = ScenesManager.getInstance()

    @Before
    fun setUp() {
        app = SceneTestSetup.start()
        // The speed landing header plays an animation whose asset name is hidden; the other two styles are used here.
        manager.speedEnabled = false
    }

    private fun openCard(id: Int): EnvelopeTestActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertTrue(manager.startScene(host, id))
        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals(EnvelopeTestActivity::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(EnvelopeTestActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()
        return page
    }

    @Test
    fun c11_cardOpensItsPageRunsItsStepsAndLands() {
        manager.register(NetworkSpeedScenes())
        val page = openCard(4)
        assertTrue(page.supportFragmentManager.fragments.single() is SceneAnimFragment)
        val model = ViewModelProvider(page)[ScenesViewModel::class.java]

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        val steps = model.taskState.value!!.items!!
        assertEquals(3, steps.size)
        assertTrue(steps.all { it.state == 3 })
        val shown = page.supportFragmentManager.fragments
        assertTrue(shown.any { it is NewsLandingFragment })
        assertTrue(shown.any { it is LandingNewsFragment })
        assertTrue(shown.none { it is SceneAnimFragment })
    }

    @Test
    fun c21_progressPageListsTheCardsStepsAsTheyRun() {
        manager.register(NetworkSpeedScenes())
        val page = openCard(4)
        val work = page.supportFragmentManager.fragments.single() as SceneAnimFragment
        val list = work.childFragmentManager.fragments.single() as TaskFragment

        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS)

        val rows = list.requireView().findViewById<RecyclerView>(com.xuandroidaar.xrnctspark.R.id.recycler_view)
        assertEquals(3, rows.adapter!!.itemCount)
        val model = ViewModelProvider(page)[ScenesViewModel::class.java]
        assertEquals(listOf(3, 2, 1), model.taskState.value!!.items!!.map { it.state })
    }

    @Test
    fun b16_coolingCardCountsTheTemperatureDownThenLands() {
        manager.register(CoolingFunction())
        val page = openCard(2)
        val work = page.supportFragmentManager.fragments.single() as CoolDownFragment
        val start = work.countdownViewModel.progress.value!!
        assertTrue(start in 24..48)

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        assertEquals((start * 0.85f).toInt(), work.countdownViewModel.progress.value)
        assertTrue(page.supportFragmentManager.fragments.any { it is NewsLandingFragment })
    }

    @Test
    fun c08_scenePageClosesWhenTheWorkPageFails() {
        manager.register(FailingScene())
        val intent = Intent(app, EnvelopeTestActivity::class.java)
            .putExtra(oOO0o0O.o0OOooO0(byteArrayOf(), 158), MediaItem(77, null, null, null, null))
        val page = Robolectric.buildActivity(EnvelopeTestActivity::class.java, intent).setup().get()

        ShadowLooper.idleMainLooper()

        assertTrue(page.isFinishing)
    }

    @Test
    fun c13_highlightWithAHiddenColourLeavesThePlainText() {
        val card = AntivirusScenes()

        val state = card.state

        assertEquals(23, state.id)
        assertEquals("", state.note.toString())
        assertEquals(3, card.createExtraView().items!!.size)
    }

    class FailingScene : SceneGuide() {
        override fun createState() = app.model2.SceneInfo(77, "", "", "", "", "", "", "", "")

        override fun showPermissionDialog(
            activity: androidx.fragment.app.FragmentActivity,
            container: android.view.ViewGroup,
            callback: ResultCallback<Boolean>
        ) = callback.accept(false)
    }
}
