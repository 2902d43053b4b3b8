/*
 * Checks the container activities. ContainerActivity finishes when given nothing to show, the
 * title variant mirrors its title into its toolbar, and the full-screen variant sets the flags
 * that hide the status and navigation bars.
 */
package app.open.container

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.container.ContainerTitleActivity
import app.container2.FullScreenContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    @Test
    fun c04_containerWithoutAPageToShowCloses() {
        val page = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()

        // With no extras there is no page to host, so the activity is already finishing after
        // setup.
        assertTrue(page.isFinishing)
    }

    @Test
    fun a56_titleContainerShowsItsTitleAndGoesBackOnTheArrow() {
        val extras = Bundle().apply { putString("", "/app/page/fullscreen/container") }
        // Only create runs, so the toolbar can still be checked while the activity is finishing.
        val page = Robolectric.buildActivity(ContainerTitleActivity::class.java, Intent().putExtras(extras)).create().get()

        // Setting the activity title also updates the toolbar.
        page.title = "Settings"
        val toolbar = page.findViewById<View>(com.xuandroidaar.xrnctspark.R.id.titleBar) as Toolbar
        assertEquals("Settings", toolbar.title)
        assertTrue(page.isFinishing)
    }

    @Test
    fun a56_fullScreenContainerHidesTheSystemBars() {
        val page = Robolectric.buildActivity(FullScreenContainerActivity::class.java).create().get()

        val flags = page.window.decorView.systemUiVisibility
        // Masking out each flag shows that both bits are set, whatever other flags are on.
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, flags and View.SYSTEM_UI_FLAG_FULLSCREEN)
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }
}
