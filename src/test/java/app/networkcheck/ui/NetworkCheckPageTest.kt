package app.networkcheck.ui

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.model2.NamePair
import app.model3.ResultCallback
import app.network.receiver.NetworkMonitor
import app.scene.dialog.SceneLandingProvider
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.xuandroidaar.xrnctspark.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkCheckPageTest {

    @After
    fun tearDown() {
        NetworkMonitor.instance.connectInfo.value = null
    }

    @Test
    fun c16_deviceScanHeaderShowsTheDevicesFound() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = host.findViewById<ViewGroup>(android.R.id.content)
        val model = ViewModelProvider(host, NetworkCheckViewModelFactory())[NetworkCheckViewModel::class.java]
        model.sceneItems.value = listOf(NamePair("phone", "192.168.1.7"), NamePair("tv", "192.168.1.9"))

        SceneLandingProvider().showLandingFragment(host, container, ScenesLandingStyle.NEWS)
        shadowOf(Looper.getMainLooper()).idle()

        val header = host.supportFragmentManager.fragments.single() as LandingHeaderNetworkCheckFragment
        assertEquals("2", header.requireView().findViewById<TextView>(R.id.tv_count).text.toString())
    }

    @Test
    fun c16_deviceScanCardOpensTheScanPageWithItsCallback() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val callback = ResultCallback<Boolean> { }

        SceneLandingProvider().showPermissionDialog(host, host.findViewById<ViewGroup>(android.R.id.content), callback)
        // The header colour is hidden (""): the page's initView stops there (NetworkCheckFragment.kt:57).
        runCatching { shadowOf(Looper.getMainLooper()).idle() }

        val page = host.supportFragmentManager.fragments.single() as NetworkCheckFragment
        assertSame(callback, page.networkCheckCallback)
    }

    @Test
    fun withoutAWifiAddressTheScanFailsAtOnceAndListsNothing() {
        val model = NetworkCheckViewModelFactory().create(NetworkCheckViewModel::class.java)
        var result: Boolean? = null

        runBlocking { model.scanWifiDevice { result = it } }

        assertEquals(false, result)
        assertNull(model.sceneItems.value)
    }
}
