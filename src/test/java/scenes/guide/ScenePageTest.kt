package scenes.guide

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.scenes.testing.SceneTestSetup
import app.scene.dialog.NetworkSpeedScenes
import app.scene.envelope.EnvelopeTestActivity
import app.scenes.anim.ui.SceneAnimFragment
import app.scenes.onekeyclean.LandingNewsFragment
import scenes.landing.news.NewsLandingFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScenePageTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = SceneTestSetup.start()
    }

    @Test
    fun c11_cardOpensItsPageRunsItsStepsAndLands() {
        val manager = ScenesManager.getInstance()
        manager.register(NetworkSpeedScenes())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        assertTrue(manager.startScene(host, 4))

        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals(EnvelopeTestActivity::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(EnvelopeTestActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()
        val work = page.supportFragmentManager.fragments.single()
        assertTrue(work is SceneAnimFragment)

        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)

        val shown = page.supportFragmentManager.fragments
        assertTrue(shown.any { it is NewsLandingFragment })
        assertTrue(shown.any { it is LandingNewsFragment })
        assertTrue(shown.none { it is SceneAnimFragment })
    }
}
