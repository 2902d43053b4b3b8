package app.landing

import app.kv.lite.KvPrefs
import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache.debug.AppProxy
import app.model2.MediaItem
import app.model2.SceneInfo
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.onekeyclean.LandingNewsFragment
import app.scenes.testing.SceneTestSetup
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import scenes.guide.SceneGuide
import scenes.landing.news.NewsLandingFragment

@RunWith(RobolectricTestRunner::class)
class LandingPageTest {

    private lateinit var app: Application
    private val manager = ScenesManager.getInstance()

    @Before
    fun setUp() {
        app = SceneTestSetup.start()
        manager.register(TextScene(31, "Clean up", "Cleaned", "4 items"))
    }

    @After
    fun tearDown() {
        AppProxy.started = false
        manager.speedEnabled = true
        manager.cleanEnabled = true
    }

    private fun hostFor(id: Int): AppCompatActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(host, ScenesViewModelFactory())[ScenesViewModel::class.java]
            .setScene(MediaItem(id, null, null, null, null))
        return host
    }

    // Shows the news landing page after the app has started, with the speed style off; the fragments it shows.
    private fun showNewsLanding(cleanEnabled: Boolean): List<Fragment> {
        manager.speedEnabled = false
        manager.cleanEnabled = cleanEnabled
        AppProxy.started = true
        val host = hostFor(31)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, NewsLandingFragment()).commitNow()
        ShadowLooper.idleMainLooper()
        return host.supportFragmentManager.fragments
    }

    @Test
    fun e11_landingShowsTheEnabledStyleHeaderAndTheNewsGuide() {
        val shown = showNewsLanding(cleanEnabled = true)

        val header = shown.filterIsInstance<LandingHeaderCleanFragment>().single()
        assertTrue(shown.any { it is LandingNewsFragment })
        assertEquals("Clean up", header.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun e11_landingWithSpeedAndCleanOffAfterStartShowsTheNewsHeader() {
        assertTrue(showNewsLanding(cleanEnabled = false).any { it is LandingHeaderFragment })
    }

    @Test
    fun b48_defaultHeaderShowsTheResultTheWorkPageLeft() {
        val host = hostFor(31)
        val model = ViewModelProvider(host)[ScenesViewModel::class.java]
        model.sceneData.updateHint("5 items")

        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LandingHeaderFragment()).commitNow()

        val view = host.supportFragmentManager.fragments.single().requireView()
        assertEquals("Cleaned", view.findViewById<TextView>(R.id.tv_scene_title).text.toString())
        assertEquals("5 items", view.findViewById<TextView>(R.id.tv_scene_description).text.toString())
    }

    @Test
    fun b48_reportHeaderKeepsTheLargestSizeSeen() {
        manager.recommendEnabled = false
        val host = hostFor(31)
        // every hidden key is "", so the values the pages stored on the way share the report's key
        KvPrefs.prefs.edit().clear().commit()

        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LandingHeaderReportFragment()).commitNow()
        val report = host.supportFragmentManager.fragments.single() as LandingHeaderReportFragment

        assertEquals(31L, report.sceneState.values.value)
    }

    class TextScene(private val id: Int, private val title: String, private val label: String, private val hint: String) :
        SceneGuide() {
        override fun createState() = SceneInfo(id, title, "", "", "", label, "", hint, "")
    }
}
