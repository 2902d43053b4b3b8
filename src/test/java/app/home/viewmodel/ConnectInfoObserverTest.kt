package app.home.viewmodel

import com.vellafen.sceneslib.manager.network.ConnectInfo
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectInfoObserverTest {

    @Test
    fun d28_aConnectionChangeStopsCreatingTheChannelOnTheHiddenServiceName() {
        val info = ConnectInfo(ConnectInfo.NetworkType.WIFI, "home", "192.168.1.2", "72 Mbps", "", 3)
        // NotificationChannelHelper asks for the system service "" (hidden), gets null and can't cast it
        assertThrows(LinkageError::class.java) { ConnectInfoObserver.onChanged(info) }
    }
}
