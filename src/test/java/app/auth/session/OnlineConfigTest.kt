package app.auth.session

import android.app.Application
import androidx.work.WorkInfo
import app.cache.debug.AppProxy
import app.sdk.core.config.remote.RemoteConfig
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import app.testsupport.AppTestEnv
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class OnlineConfigTest {
    private var server: AppTestEnv.JsonServer? = null

    @Before
    fun setUp() {
        AppTestEnv.start()
        SessionManager.session = null
        System.clearProperty("app.config.url")
    }

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty("app.config.url")
    }

    @Test
    fun a31_atStartTheConfigIsFetchedAndKeptWithItsStatus() {
        server = AppTestEnv.JsonServer { """{"code":200,"status":"fresh","data":{"params":{"feed":"on"},"readCfg":{"tag":"60"}}}""" }
        System.setProperty("app.config.url", server!!.url)

        RemoteConfig.init(RuntimeEnvironment.getApplication())

        assertTrue(AppTestEnv.awaitTrue { SessionManager.getSession() != null })
        assertEquals("on", SessionManager.getSessionValue("feed"))
        assertEquals("60", SessionManager.session?.readCfg?.tag)
        assertTrue(AppTestEnv.work(OlCfgUpdateWork::class.java).any { it.state == WorkInfo.State.ENQUEUED })
        // The start's activation-record retry (E44) asks the same server while there is no record.
        val request = server!!.requests.single { it.startsWith("/appCfg/") }
        assertTrue(request, request.startsWith("/appCfg/v31?value=") && request.length > "/appCfg/v31?value=".length)
        assertTrue(AppTestEnv.awaitTrue { runBlocking { OnlinePersistence.getRespStatus() } == "fresh" })
    }

    @Test
    fun a31_failedFetchesAreReportedAndLeaveTheSessionEmpty() {
        // The server's address is hidden, so the request fails before it is sent.
        val before = AppTestEnv.eventMark()
        AppProxy.refresh()
        assertTrue(AppTestEnv.awaitTrue { AppProxy.appConfig.isFailure() })
        assertTrue(AppTestEnv.eventsSince(before).isNotEmpty())
        assertNull(SessionManager.getSession())

        // A reply other than 200 is an error too.
        server = AppTestEnv.JsonServer { """{"code":500,"message":"busy"}""" }
        System.setProperty("app.config.url", server!!.url)
        val refreshedBefore = SessionManager.lastRefreshTime.value ?: 0L
        AppProxy.refresh()
        assertTrue(AppTestEnv.awaitTrue { (SessionManager.lastRefreshTime.value ?: 0L) > refreshedBefore })
        assertTrue(AppTestEnv.awaitTrue { AppProxy.appConfig.isFailure() })
        assertNull(SessionManager.getSession())
        assertFalse(server!!.requests.isEmpty())
    }
}
