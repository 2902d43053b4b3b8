package app.ui.recents

import android.app.Activity
import app.auth.session.OnlineConfigBean
import app.auth.session.SessionManager
import app.auth.session.bean.SplashConfig
import app.cache.debug.AppProxy
import app.testsupport.AppTestEnv
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentsExclusionTest {

    // A page that notes which system service it is asked for.
    class RecordingPage : Activity() {
        val asked = CopyOnWriteArrayList<String>()

        override fun getSystemService(name: String): Any? {
            asked.add(name)
            return null
        }
    }

    @After
    fun tearDown() {
        AppProxy.hideFromRecentsDebug = false
        SessionManager.session = null
    }

    @Test
    fun d26_theTaskComesBackToRecentsOnlyWhenTheDebugSwitchIsOnAndTheSplashConfigAllowsIt() {
        AppTestEnv.start()
        val page = RecordingPage()
        hideFromRecents(page)
        AppProxy.hideFromRecentsDebug = true
        SessionManager.session = OnlineConfigBean().apply { splashCfg = SplashConfig().apply { isYxEmpty = true } }
        hideFromRecents(page)
        SessionManager.session!!.splashCfg!!.isYxEmpty = false
        hideFromRecents(page)

        assertTrue(AppTestEnv.awaitTrue { page.asked.isNotEmpty() })
        // Only the last call asks for the activity service; its name is hidden (RecentsExclusion.kt:22), so no task changes.
        assertEquals(listOf(""), page.asked)
    }
}
