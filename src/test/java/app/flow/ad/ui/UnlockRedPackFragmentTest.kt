/*
 * Checks that UnlockRedPackFragment loads a native ad into both its top and bottom containers from
 * the slot ids it is given. Closing the top ad must report CLOSE to the top callback and finish
 * the host activity. AdTestSupport supplies the two slot definitions and drives pending ad work
 * through idle().
 */
package app.flow.ad.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import ad.testing.AdTestSupport
import app.ad.state.AdSlotInfo
import app.main.core.unlock.module.databinding.UlLayoutUnlockRedPackPlusBinding
import app.model3.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.nat.NativeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnlockRedPackFragmentTest {

    @Test
    fun b26_bothAdSlotsLoadAndClosingTheTopAdClosesThePage() {
        AdTestSupport.configure(AdSlotInfo("top", "native", "top_code"), AdSlotInfo("bottom", "native", "bottom_code"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val topStatuses = ArrayList<AdStatus>()
        // Slot ids and the top callback are set before the commit, because commitNow creates the
        // fragment's views right away.
        val fragment = UnlockRedPackFragment().apply {
            topSlotId = "top"
            bottomSlotId = "bottom"
            topAdSlot = ResultCallback { topStatuses += it }
        }

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Ad loads complete only when AdTestSupport.idle() runs, so the containers are checked
        // after it.
        AdTestSupport.idle()
        val binding = fragment.binding as UlLayoutUnlockRedPackPlusBinding
        assertEquals(1, binding.topAdContainer.childCount)
        assertEquals(1, binding.bottomAdContainer.childCount)

        val close = ArrayList<View>()
        binding.topAdContainer.findViewsWithText(close, NativeData.PLACEHOLDER_CLOSE, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        // The close control is found by its content description, NativeData.PLACEHOLDER_CLOSE, and
        // exactly one must exist in the top container.
        close.single().performClick()
        AdTestSupport.idle()

        assertTrue(topStatuses.contains(AdStatus.CLOSE))
        // Closing the top ad ends the page: the host activity is finishing.
        assertTrue(activity.isFinishing)
    }
}
