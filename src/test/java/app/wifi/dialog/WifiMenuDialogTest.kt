package app.wifi.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.framework.core.cache.session.SessionCache
import app.network.receiver.WifiNetwork
import app.testsupport.AppTestEnv
import app.timeline.model.ClipItem
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiMenuDialogTest {

    private var savedCache: SessionCache? = null
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        AppTestEnv.start()
        savedCache = SessionCache.instance
        SessionCache.instance = null
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        SessionCache.instance = savedCache
    }

    private fun open(network: WifiNetwork): WifiMenuDialog {
        val dialog = WifiMenuDialog.newInstance(network)
        dialog.show(activity.supportFragmentManager, "menu")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun rows(dialog: WifiMenuDialog) = dialog.menuAdapter().items.map { (it as ClipItem).type }

    @Test
    fun d41_menuOfASavedNetworkOpensThePasswordDialogFromItsConnectRow() {
        val dialog = open(WifiNetwork("cafe", "aa:01", -50, true, false, "[WPA2]"))
        assertEquals("cafe", dialog.binding.titleText.text.toString())
        assertEquals(listOf(1008, 11, 1005), rows(dialog))

        val recycler: RecyclerView = dialog.binding.menuRecycler
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 720, 800)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(activity.supportFragmentManager.findFragmentByTag(WifiPasswordDialog::class.java.name))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun connectedNetworkGetsTheSixToolRowsAndCancelCloses() {
        val network = WifiNetwork("home", "aa:02", -40, true, false, "[WPA2]").apply { connected = true }
        val dialog = open(network)
        assertEquals(listOf(12, 11, 9, 4, 1005, 1007), rows(dialog))

        dialog.binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
