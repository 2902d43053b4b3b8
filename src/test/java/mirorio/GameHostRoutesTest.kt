/*
 * Checks that ARouter paths open the expected game host activities under Robolectric. The open
 * helper initialises ARouter on the test application, navigates to the path and returns the class
 * name of the next activity the shadow application recorded, or null when none was started.
 */
package mirorio

import app.lottery.LotteryMainActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phrase.PhraseActivity

@RunWith(RobolectricTestRunner::class)
class GameHostRoutesTest {

    private fun open(path: String): String? {
        val application = RuntimeEnvironment.getApplication()
        ARouter.init(application)
        ARouter.getInstance().build(path).navigation(application)
        // Read once with no looper idling, so only a start made during navigation counts.
        return shadowOf(application).nextStartedActivity?.component?.className
    }

    @Test
    fun e06_scratchAndPhraseHostsAreReachedByTheirRoutes() {
        assertEquals(MirorioActivity::class.java.name, open("/mirorio/pages/main"))
        assertEquals(PhraseActivity::class.java.name, open("/phrase/main"))
    }

    @Test
    fun b58_lotteryHostIsReachedByItsRoute() {
        assertEquals(LotteryMainActivity::class.java.name, open("/lottery/main"))
    }
}
