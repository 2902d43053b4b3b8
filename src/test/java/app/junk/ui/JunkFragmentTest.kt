package app.junk.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.common.core.util.store.ParamStore
import app.model2.MediaItem
import app.model2.SceneInfo
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.lib.databinding.ItemBindingBase
import app.scenes.testing.SceneTestSetup
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scenes.guide.SceneGuide
import app.model3.MediaItem as JunkFile

@RunWith(RobolectricTestRunner::class)
class JunkFragmentTest {

    private var lottieExecutor: java.util.concurrent.Executor? = null

    private class JunkScene : SceneGuide() {
        override fun createState() = SceneInfo(51, "Junk clean", "", "", "", "", "", "", "")
    }

    @Before
    fun setUp() {
        SceneTestSetup.start()
        // The page's animation name is hidden (""): its load, left pending here, would fail and end the page.
        com.airbnb.lottie.LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        lottieExecutor = com.airbnb.lottie.LottieTask.EXECUTOR
        com.airbnb.lottie.LottieTask.EXECUTOR = java.util.concurrent.Executor { }
        ScenesManager.getInstance().register(JunkScene())
    }

    @After
    fun tearDown() {
        lottieExecutor?.let { com.airbnb.lottie.LottieTask.EXECUTOR = it }
        com.airbnb.lottie.LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        ParamStore.instance.remove("")
    }

    @Test
    fun b46_junkPageStopsOnItsHiddenTipColour() {
        // The tip's highlight colour is hidden (""): the page stops in initView, before it reads the scan results.
        ParamStore.instance.put("", listOf(JunkFile(discNumber = 1, durationMs = 1024)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(host, ScenesViewModelFactory())[ScenesViewModel::class.java].setScene(MediaItem(51, null, null, null, null))
        val page = JunkFragment()

        assertThrows(StringIndexOutOfBoundsException::class.java) {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        val binding = page.mBinding as ItemBindingBase
        assertEquals(0L, page.junkModel.junkSize)
        assertEquals("", binding.tipLayout.tipText.text.toString())
    }

    @Test
    fun b46_theHiddenTipComesBackWhileItsRowStaysShown() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(host, ScenesViewModelFactory())[ScenesViewModel::class.java].setScene(MediaItem(51, null, null, null, null))
        val page = JunkFragment()
        runCatching { host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow() }
        val hint = SelectionVisibilityObserver<Boolean>(page)

        hint.onChanged(true)
        hint.onChanged(false)
        val row = JunkFragment.bindingOf(page).itemBinding
        assertEquals(View.VISIBLE, row.root.visibility)
        assertEquals(View.INVISIBLE, row.hintText.visibility)
        hint.onChanged(true)
        assertEquals(View.VISIBLE, row.hintText.visibility)
    }
}
