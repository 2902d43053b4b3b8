/*
 * Checks that the two speed cards dismiss themselves after their background scan when their app is
 * not installed. setUp moves every registered scene into saved and empties the manager's map, so
 * only the cards under test react to refreshAll. tearDown puts the original scenes back.
 */
package app.scene.dialog

import android.os.Looper
import app.permission.PermissionTipHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.guide.SceneGuide

@RunWith(RobolectricTestRunner::class)
class SpeedCardsTest {

    private val saved = LinkedHashMap<Int, SceneGuide>()

    @Suppress("UNCHECKED_CAST")
    private fun scenes() = ScenesManager.getInstance().getScenesMap() as MutableMap<Int, SceneGuide>

    @Before
    fun setUp() {
        saved.putAll(scenes())
        scenes().clear()
    }

    @After
    fun tearDown() {
        scenes().clear()
        scenes().putAll(saved)
    }

    @Test
    fun c12_qqAndWechatCardsHideThemselvesAfterTheirScanWhenTheAppIsMissing() {
        val qq = QQSpeedScene()
        val wechat = WechatSpeedScenes()
        ScenesManager.getInstance().register(qq)
        ScenesManager.getInstance().register(wechat)
        assertFalse(qq.dismissed || wechat.dismissed)

        // The home screen refreshes every card; each scans its junk off the main thread, then decides.
        PermissionTipHelper.instance.refreshAll()
        // The scan runs off the main thread. The loop idles the main looper and sleeps until both
        // cards are dismissed, giving up after 10 seconds so the assertions fail instead of the
        // test hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!(qq.dismissed && wechat.dismissed) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(qq.dismissed)
        assertTrue(wechat.dismissed)
        // Dismissed cards must also have dropped the ids checked here from their pending lists.
        assertFalse(7 in wechat.getPendingSceneIds() || 3 in qq.getPendingSceneIds())
    }
}
