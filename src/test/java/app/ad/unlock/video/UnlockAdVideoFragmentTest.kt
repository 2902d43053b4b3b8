/*
 * Hosts UnlockAdVideoFragment in a plain FragmentActivity and records the events it reports to an
 * AdStatusHandler. open registers the unlock_video placement and passes its id in the fragment's
 * arguments under argumentKey, leaving the key out when the id is null. It commits synchronously,
 * so the fragment has its view when open returns. The tests check that the ad appears only after
 * the clock moves one second. They also check that the ad's close control, the fragment's close
 * button and a missing placement each finish the activity.
 */
package app.ad.unlock.video

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import ad.testing.AdTestSupport
import app.ad.state.AdSlotInfo
import app.ad.state.AdStatusHandler
import app.unlock.feature.ui.res.databinding.UlLayoutUnlockAdVideoBinding
import com.vimedia.ad.nat.NativeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UnlockAdVideoFragmentTest {

    /**
     * JUnit creates a new instance of the test class for each test, so events starts empty every
     * time.
     */
    private val events = ArrayList<String>()
    private val listener = object : AdStatusHandler() {
        override fun onError() { events += "error" }
        override fun onClose() { events += "close" }
        override fun onClick() { events += "click" }
        override fun onReady() { events += "ready" }
    }

    private fun open(posId: String?): Pair<FragmentActivity, UnlockAdVideoFragment> {
        AdTestSupport.configure(AdSlotInfo("unlock_video", "native", "unlock_code"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UnlockAdVideoFragment().apply {
            arguments = Bundle().apply { if (posId != null) putString(UnlockAdVideoFragment.argumentKey, posId) }
            // callback is set before the transaction, so it is in place as soon as the fragment
            // starts.
            callback = listener
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun a17_theUnlockAdLoadsAfterASecondAndItsCloseControlClosesThePage() {
        val (activity, fragment) = open("unlock_video")
        val binding = fragment.binding as UlLayoutUnlockAdVideoBinding
        assertEquals(0, binding.adContainer.childCount)

        // idleFor moves the paused looper's clock forward by 1000 ms and runs whatever became due;
        // the container was still empty before this. The next idle runs the tasks queued by the
        // load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        AdTestSupport.idle()
        assertEquals(1, binding.adContainer.childCount)
        assertFalse(activity.isFinishing)

        val close = ArrayList<View>()
        binding.adContainer.findViewsWithText(close, NativeData.PLACEHOLDER_CLOSE, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        close.single().performClick()
        AdTestSupport.idle()

        // Any recorded event is enough here; which handler methods ran is not pinned down.
        assertTrue(events.isNotEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCloseButtonClosesThePageBeforeAnyAdShows() {
        val (activity, fragment) = open("unlock_video")

        (fragment.binding as UlLayoutUnlockAdVideoBinding).closeButton.performClick()

        // The click needs no idling: finishing is already seen right after it.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAPlacementThePageClosesAtOnce() {
        // Without argumentKey, the activity is already finishing once the synchronous commit
        // returns.
        val (activity, _) = open(null)

        assertTrue(activity.isFinishing)
    }
}
