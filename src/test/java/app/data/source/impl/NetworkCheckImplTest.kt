/*
 * Runs NetworkCheckImpl and its top-level coroutine helpers under runBlocking. A LAN scan over a
 * one-address range finds the loopback address once, a check on an address that does not match
 * scans nothing, and each security check step returns a fixed result on the test device.
 */
package app.data.source.impl

import app.model2.NamePair
import app.testsupport.AppTestEnv
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkCheckImplTest {

    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    @Test
    fun b03_answeringAddressIsReportedOnce() {
        val found = mutableListOf<String>()
        val done = runBlocking {
            NetworkCheckImpl().scanWifiDevice("127.0.0.", 1, 1) { pair: NamePair -> found += pair.second }
        }
        assertTrue(done)
        // A list with one entry shows the address was reported once and not again.
        assertEquals(listOf("127.0.0.1"), found)
    }

    @Test
    fun b03_addressNotMatchingTheHiddenPatternIsNotScanned() {
        val found = mutableListOf<NamePair>()
        val done = runBlocking { NetworkCheckImpl().checkWebModify("192.168.1.5") { found += it } }
        assertFalse(done)
        assertTrue(found.isEmpty())
    }

    @Test
    fun b04_securityCheckStepsGiveTheirResults() {
        runBlocking {
            assertFalse(AppSignatureCheckCoroutine())
            assertTrue(checkWebModifyCoroutine())
            // The probed host and its expected addresses are hidden (""), so the DNS probe never matches.
            assertFalse(DnsStateCheckCoroutine() as Boolean)
            assertFalse(WifiScanCoroutine())
        }
    }
}
