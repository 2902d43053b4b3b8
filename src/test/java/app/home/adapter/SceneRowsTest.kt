/*
 * Checks that LandingGuideAdapter, registered in a MultiTypeAdapter for SceneGuide items, binds a
 * guide card's title and button text and reports the tapped card to its ItemClickListener. The
 * private listOf helper builds a RecyclerView inside a Robolectric activity, registers the row
 * binders, sets the items and forces a 1080 by 1920 measure and layout, so that rows exist as
 * children before the test reads or clicks them.
 */
package app.home.adapter

import app.ui.base.binding.listener
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.base.adapter.listener.ItemClickListener
import app.model2.SceneInfo
import app.scenes.testing.SceneTestSetup
import com.drakeet.multitype.MultiTypeAdapter
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import scenes.guide.SceneGuide

@RunWith(RobolectricTestRunner::class)
class SceneRowsTest {

    /**
     * Shadows Kotlin's listOf inside this class. The register lambda runs on the adapter before
     * the items are set, so every item type has a binder when the list binds.
     * SceneTestSetup.start() runs before the host activity is built.
     */
    private fun listOf(vararg items: Any, register: MultiTypeAdapter.() -> Unit): RecyclerView {
        SceneTestSetup.start()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(host)
        list.layoutManager = LinearLayoutManager(host)
        list.adapter = MultiTypeAdapter().apply {
            register()
            this.items = items.toList()
        }
        host.setContentView(list)
        // Without an explicit measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(0) below would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun b37_landingGuideRowsShowTheCardsAndReportTheTappedOne() {
        val card = object : SceneGuide() {
            // The asserts below expect the second field, Boost, on the title view and the fifth,
            // Go, on the button.
            override fun createState() = SceneInfo(40, "Boost", "", "Faster phone", "Go", "", "", "", "")
        }
        var tapped: SceneGuide? = null
        val rows = LandingGuideAdapter().apply {
            listener = object : ItemClickListener<SceneGuide> {
                override fun onItemClick(view: View, position: Int, item: SceneGuide) {
                    tapped = item
                }
            }
        }
        val list = listOf(card) { register(SceneGuide::class.java, rows) }

        val row = list.getChildAt(0)
        row.findViewById<View>(R.id.guide_button).performClick()
        // Drains the main looper so any click handling posted to it has run before tapped is
        // checked.
        ShadowLooper.idleMainLooper()

        assertEquals("Boost", row.findViewById<TextView>(R.id.guide_title).text.toString())
        assertEquals("Go", row.findViewById<TextView>(R.id.guide_button).text.toString())
        // The listener must receive the card object that was given to the list.
        assertEquals(card, tapped)
    }

}
