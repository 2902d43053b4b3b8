/*
 * Checks the one-key-clean landing page and header against a ScenesViewModel that the test primes
 * before any fragment is added. Two TextScene cards, 41 and 42, are registered. hostFor sets a
 * MediaItem with a scene id and its list of next ids on the host's view model, and the fragments
 * read it from there. The page's text comes from scene 41 and its action from scene 42. Clicking
 * the action calls that card's startGuide, which increments started.
 */
package app.scenes.onekeyclean

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.landing.LandingHeaderOneKeyCleanFragment
import app.model2.MediaItem
import app.model2.SceneInfo
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.testing.SceneTestSetup
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import scenes.guide.SceneGuide

@RunWith(RobolectricTestRunner::class)
class OneKeyCleanPageTest {

    private val manager = ScenesManager.getInstance()
    /**
     * Counts startGuide calls made on the TextScene cards. Being an inner class lets them update
     * it.
     */
    private var started = 0

    private var lottieExecutor: java.util.concurrent.Executor? = null

    @org.junit.After
    fun restoreLottie() {
        // Restores the executor only if setUp stored it. The cache is cleared so no pending load
        // carries over to the next test.
        lottieExecutor?.let { com.airbnb.lottie.LottieTask.EXECUTOR = it }
        com.airbnb.lottie.LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    @Before
    fun setUp() {
        SceneTestSetup.start()
        // The page's animation name is hidden (""): its load, left pending here, would fail and end the page.
        com.airbnb.lottie.LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        lottieExecutor = com.airbnb.lottie.LottieTask.EXECUTOR
        com.airbnb.lottie.LottieTask.EXECUTOR = java.util.concurrent.Executor { }
        // Arguments are id, title, label, hint and desc, which createState places into SceneInfo.
        manager.register(TextScene(41, "Clean", "Cleaned up", "9 items", "Cleaned the cache"))
        // An empty hint leaves this card with no subtitle text.
        manager.register(TextScene(42, "Boost", "Boosted", "", "Freed memory"))
    }

    private fun hostFor(id: Int, next: List<Int>): AppCompatActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // ScenesViewModelFactory builds the model on first request. Later ViewModelProvider(host)
        // lookups, as in the header test, return this same instance.
        ViewModelProvider(host, ScenesViewModelFactory())[ScenesViewModel::class.java]
            .setScene(MediaItem(id, next, null, null, null))
        return host
    }

    @Test
    fun c20_oneKeyCleanPageShowsTheResultAndStartsTheNextScene() {
        val host = hostFor(41, listOf(42))
        // commitNow runs the transaction at once, so the view exists when it is read below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SceneLandingFragmentA()).commitNow()

        val view = host.supportFragmentManager.fragments.single().requireView()
        val action = view.findViewById<TextView>(R.id.tv_action)
        assertEquals("Cleaned up", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("9 items", view.findViewById<TextView>(R.id.tv_subtitle).text.toString())
        // The action shows the title of scene 42, the first id in the next list.
        assertEquals("Boost", action.text.toString())
        // a scene id with no text of its own shows the next card's description
        assertEquals("Freed memory", view.findViewById<TextView>(R.id.tv_content).text.toString())

        action.performClick()
        // started reaches 1 only if the click reached the next card's startGuide.
        assertEquals(1, started)
    }

    @Test
    fun b48_oneKeyCleanHeaderOpensOnTheSharedSceneModel() {
        val host = hostFor(41, listOf(42))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LandingHeaderOneKeyCleanFragment()).commitNow()

        val header = host.supportFragmentManager.fragments.single() as LandingHeaderOneKeyCleanFragment
        // An identity check: the header must use the model stored on the host, not one of its own.
        assertTrue(header.mModel === ViewModelProvider(host)[ScenesViewModel::class.java])
    }

    inner class TextScene(
        private val id: Int,
        private val title: String,
        private val label: String,
        private val hint: String,
        private val desc: String,
    ) : SceneGuide() {
        /**
         * label fills the sixth SceneInfo argument and hint the eighth, and the unused arguments
         * are empty.
         */
        override fun createState() = SceneInfo(id, title, "", desc, "", label, "", hint, "")

        override fun startGuide(context: android.content.Context): Boolean {
            // Counts the start and reports it as handled.
            started++
            return true
        }
    }
}
