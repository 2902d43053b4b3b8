package app.route.nav

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.model3.ResultCallback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkGateTest {

    private val results = mutableListOf<Boolean>()

    init {
        // The gate reads the network through the app component, which an earlier test may have left on its own app.
        app.base.di.AppComponentHolder.init(RuntimeEnvironment.getApplication())
    }
    private val gate = NetworkGate.factory.value.also {
        it.callback = object : ResultCallback<Boolean> {
            override fun accept(value: Boolean) { results.add(value) }
        }
    }

    @After
    fun tearDown() {
        gate.callback = null
    }

    private fun capabilities(wifi: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = if (wifi) ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        } else null
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun c52_withoutTicketTheGateWaitsThenTheTimeoutForcesItOnce() {
        capabilities(wifi = false)
        assertFalse(gate.start("tag"))
        assertTrue(results.isEmpty())

        runBlocking { initSdk(gate) }

        assertEquals(listOf(true), results)
        assertNull(gate.callback)
    }

    @Test
    fun c52_aConnectedNetworkWaitsTenSecondsNoNetworkNone() {
        // A gate that passed keeps its time under the (hidden) key; ten seconds is the wait before any pass.
        app.settings.MmkvStore.instance.kv.encode("", 0L)
        capabilities(wifi = true)
        assertEquals(10000L, gate.delayedTimeOut)
        capabilities(wifi = false)
        assertEquals(0L, gate.delayedTimeOut)
    }
}
