/*
 * Starts scene pages through the scenes manager under Robolectric. setUp prepares the application
 * through the test setup helper. The first test registers the network speed scene and expects
 * startScene with 4 on a plain host activity to return true and launch the envelope page. The
 * second registers a scene whose permission dialog answers false at once and expects the envelope
 * page, given a media item for id 77, to be finishing once the main looper idles.
 */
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
import org.robolectric.shadows.ShadowLooper
import scenes.landing.news.NewsLandingFragment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ScenePageTest {

    private lateinit var app: Application
    private val manager = ScenesManager.getInstance()

    @Before
    fun setUp() {
        app = SceneTestSetup.start()
        // The speed landing header plays an animation whose asset name is hidden; the other two styles are used here.
        manager.speedEnabled = false
    }

    @Test
    fun c11_cardStartsItsScenePage() {
        manager.register(NetworkSpeedScenes())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        assertTrue(manager.startScene(host, 4))

        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals(EnvelopeTestActivity::class.java.name, started.component?.className)
        // The page's work fragment parses a hidden highlight colour (""), which stops it (SceneAnimFragment.kt:37).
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

    /**
     * A scene guide whose state carries id 77 and whose permission dialog shows nothing and calls
     * back false at once, so the page receives false for that step.
     */
    class FailingScene : SceneGuide() {
        override fun createState() = app.model2.SceneInfo(77, "", "", "", "", "", "", "", "")

        override fun showPermissionDialog(
            activity: androidx.fragment.app.FragmentActivity,
            container: android.view.ViewGroup,
            callback: ResultCallback<Boolean>
        ) = callback.accept(false)
    }
}
