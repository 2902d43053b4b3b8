/*
 * Tests that the AutoSize startup initializer sets a 360 dp design width and an adapt listener,
 * and that ScreenAdapter then scales a page's density to that width.
 */
package app.startup

import androidx.appcompat.app.AppCompatActivity
import androidx.startup.AppInitializer
import app.kits.core.ui.screen.adapter.ScreenAdapter
import me.jessyan.autosize.AutoSizeConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AutoSizeInitializerTest {

    /**
     * A bare AppCompatActivity subclass serves as the page to attach the screen adapter to.
     */
    class Page : AppCompatActivity()

    @Test
    fun c54_startupSetsTheDesignSizeAndPagesScaleToIt() {
        /**
         * The initializer runs through AppInitializer, as App Startup runs it, and must set the
         * global adapt listener.
         */
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(AutoSizeInitializer::class.java)
        assertNotNull(AutoSizeConfig.getInstance().onAdaptListener)
        val page = Robolectric.buildActivity(Page::class.java).setup().get()
        val widthPx = page.resources.displayMetrics.widthPixels

        /**
         * Attaching rewrites the page's display metrics, so the pixel width is read before the
         * call.
         */
        ScreenAdapter.attach(page)

        assertEquals(360, AutoSizeConfig.getInstance().designWidthInDp)
        /**
         * The density becomes pixels per design dp: a 720-pixel-wide screen gives 720 / 360 = 2.0.
         */
        assertEquals(widthPx / 360f, page.resources.displayMetrics.density, 0.001f)
    }
}
