/*
 * Checks the landing report header and its SceneState. The report helper uses the wanted size as
 * the scene id. It registers a SizeScene with that id, turns recommendations off, clears KvPrefs,
 * selects the scene on a new host and commits LandingHeaderReportFragment. The second test drives
 * SceneState directly: formatDuration gives nothing until unitSize is set, and it gives a larger
 * number for tier two than for tier one.
 */
package app.landing

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.kv.lite.KvPrefs
import app.model2.MediaItem
import app.model2.SceneInfo
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.testing.SceneTestSetup
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import scenes.guide.SceneGuide

@RunWith(RobolectricTestRunner::class)
class LandingReportTest {

    private class SizeScene(private val id: Int) : SceneGuide() {
        override fun createState() = SceneInfo(id, "Junk", "", "", "", "", "", "", "")
    }

    /**
     * The size also serves as the scene id, since both SizeScene and the MediaItem take it. The
     * test reads it back as the report's size.
     */
    private fun report(size: Int): LandingHeaderReportFragment {
        SceneTestSetup.start()
        val manager = ScenesManager.getInstance()
        manager.recommendEnabled = false
        manager.register(SizeScene(size))
        // Clearing the prefs removes sizes stored by earlier tests, so the largest size seen comes
        // from this scene.
        KvPrefs.prefs.edit().clear().commit()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(host, ScenesViewModelFactory())[ScenesViewModel::class.java]
            .setScene(MediaItem(size, null, null, null, null))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LandingHeaderReportFragment()).commitNow()
        return host.supportFragmentManager.fragments.single() as LandingHeaderReportFragment
    }

    @Test
    fun b49_junkReportShowsTheLargestJunkSizeSeen() {
        val fragment = report(20 * 1024 * 1024)
        val view = fragment.requireView()

        // 20 * 1024 * 1024 = 20,971,520 bytes is shown as 20MB, so the label divides by 1024
        // twice.
        assertEquals("20MB", view.findViewById<TextView>(R.id.expiry_text).text.toString())
        assertEquals(20L * 1024 * 1024, fragment.sceneState.unitSize)
    }

    @Test
    fun b49_timeToFillGrowsWithTheTierAndNeedsASize() {
        val state = SceneState()
        // While unitSize is unset, formatDuration returns an empty string.
        assertEquals("", state.formatDuration(state.tierOne))
        state.unitSize = 1024L * 1024L
        // With unitSize at 1024 * 1024, tier one formats to text whose only digit is 2, and tier
        // two to 5. Non-digits are filtered out, so the unit wording does not matter.
        assertEquals("2", state.formatDuration(state.tierOne).filter { it.isDigit() })
        assertEquals("5", state.formatDuration(state.tierTwo).filter { it.isDigit() })
    }
}
