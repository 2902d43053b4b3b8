/*
 * Checks that the clean button on CyleLorActivity's video page follows SelectionManager. With
 * nothing selected the button is not clickable and is drawn at half alpha; once an item is added
 * it becomes clickable at full alpha. No looper idle follows addItems, so the page applies the
 * change during that call.
 */
package app.media.clean.ui

import android.content.Intent
import android.os.Looper
import app.clean.CyleLorActivity
import app.model3.MediaItem
import app.selection.SelectionManager
import com.vellafen.module.cyleLor.VideoCleanFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoListStateObserverTest {

    /**
     * The selection is shared across tests, so it is emptied after each one.
     */
    @After
    fun tearDown() = SelectionManager.instance.clearSelection()

    @Test
    fun c26_theVideoPagesCleanButtonFollowsTheSelection() {
        // The page type is read under a hidden key (""); 3 is the video page.
        val intent = Intent(RuntimeEnvironment.getApplication(), CyleLorActivity::class.java).putExtra("", 3)
        val activity = Robolectric.buildActivity(CyleLorActivity::class.java, intent).create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()
        val button = activity.supportFragmentManager.fragments.filterIsInstance<VideoCleanFragment>().single()
            .getBinding().primaryActionView

        SelectionManager.instance.clearSelection()
        assertFalse(button.isClickable)
        assertEquals(0.5f, button.alpha)

        SelectionManager.instance.addItems(listOf(MediaItem(album = "clip.mp4", displayName = "/sdcard/DCIM/clip.mp4")), false)
        assertTrue(button.isClickable)
        assertEquals(1.0f, button.alpha)
    }
}
