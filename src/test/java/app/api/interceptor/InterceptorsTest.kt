package app.api.interceptor

import android.app.Application
import app.screen.config.RequestOptions
import app.service.DbMonitorExecuteTask
import app.service.ServiceHolder
import app.testsupport.AppTestEnv
import java.security.GeneralSecurityException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {
    private val delivered = mutableListOf<RequestOptions>()
    private val last = object : DownloadCallback {
        override fun intercept(request: DownloadRequest) {
            synchronized(delivered) { delivered.add(request.options) }
        }
    }

    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    @Test
    fun a33_theFetchStepPassesTheRequestOnWhenTheCleanDbServerCanNotBeReached() {
        // The clean-DB server's address is a hidden string, so the call fails and the chain goes on.
        val options = RequestOptions(text = "payload", enabled = true)
        DownloadRequest(listOf(FetchDataInterceptor(), last), 0, options).proceed(options)

        assertTrue(AppTestEnv.awaitTrue { synchronized(delivered) { delivered.isNotEmpty() } })
        assertFalse(delivered.single().enabled)
        assertEquals("payload", delivered.single().text)
    }

    @Test
    fun a33_parametersAreSortedByKeyWithMissingOnesLast() {
        val sorted = listOf("b" to "2", null, "a" to "1").sortedWith(PairKeyComparator())

        assertEquals(listOf("a" to "1", "b" to "2", null), sorted)
    }

    @Test(expected = GeneralSecurityException::class)
    fun a33_c60_theJunkDbTaskStopsAtItsDeviceStepsHiddenCipherName() {
        DbMonitorExecuteTask(ServiceHolder.marker).execute()
    }
}
