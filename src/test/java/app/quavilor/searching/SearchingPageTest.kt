/*
 * Checks that SearchingPage puts a fragment handed to showFragment into the activity's content
 * container, and that a back press finishes the page.
 */
package app.quavilor.searching

import android.os.Looper
import androidx.fragment.app.Fragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchingPageTest {

    @Test
    fun c05_searchingPageShowsItsResultPageAndBackCloses() {
        val page = Robolectric.buildActivity(SearchingPage::class.java).setup().get()
        val results = Fragment()

        page.showFragment(results)
        // Idling runs the queued fragment transaction, so the container holds the fragment before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(results, page.supportFragmentManager.findFragmentById(android.R.id.content))
        assertFalse(page.isFinishing)

        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
