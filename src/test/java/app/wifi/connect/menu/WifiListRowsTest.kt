package app.wifi.connect.menu

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.base.adapter.listener.ItemClickListener
import app.network.receiver.WifiNetwork
import app.testsupport.AppTestEnv
import app.ui.base.binding.BindingAdapter
import app.wifi.databinding.WifiInfoItemBaseBinding
import app.wifi.databinding.WifiStateBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.network.WifiState
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiListRowsTest {

    private val clicked = mutableListOf<Any>()
    private lateinit var list: RecyclerView

    @Before
    fun setUp() {
        AppTestEnv.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val infoRows = WifiInfoAdapter().apply {
            itemClickListener = object : ItemClickListener<WifiNetwork> {
                override fun onItemClick(view: View, position: Int, item: WifiNetwork) {
                    clicked += item
                }
            }
        }
        val adapter = MultiTypeAdapter().apply {
            register(WifiNetwork::class, infoRows)
            register(WifiState::class, WifiStateDelegate())
        }
        list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 720, 1600) })
        adapter.items = listOf(
            WifiNetwork("home", "aa:01", -60, true, false, "[WPA2-PSK]"),
            WifiNetwork("street", "aa:02", -95, false, false, "[ESS]"),
            WifiState.TYPE_LOCATION_PERMISSION,
            WifiState.TYPE_SCAN_EMPTY,
        )
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1600)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rowBinding(position: Int) = (list.findViewHolderForAdapterPosition(position) as BindingAdapter<*>.BindingViewHolder).mBinding

    @Test
    fun d40_networkRowsShowNameSavedTagSignalAndReportTaps() {
        val home = rowBinding(0) as WifiInfoItemBaseBinding
        val street = rowBinding(1) as WifiInfoItemBaseBinding
        assertEquals("home", home.moreText.text.toString())
        assertEquals(View.VISIBLE, home.iconView.visibility)
        assertEquals(View.GONE, street.iconView.visibility)
        // The security markers are hidden strings (""), so every network reads as secured: lock icons by level.
        assertEquals(R.drawable.wifi_icon_signal_lock_4, shadowOf(home.signalIcon.drawable).createdFromResId)
        assertEquals(R.drawable.wifi_icon_signal_lock_1, shadowOf(street.signalIcon.drawable).createdFromResId)

        home.root.performClick()
        street.lockButton.performClick()
        assertEquals(listOf("home", "street"), clicked.map { (it as WifiNetwork).ssid })
    }

    @Test
    fun stateRowsShowTheActionButtonOnlyForStatesThatHaveOne() {
        assertEquals(View.VISIBLE, (rowBinding(2) as WifiStateBinding).titleText.visibility)
        assertEquals(View.GONE, (rowBinding(3) as WifiStateBinding).titleText.visibility)
    }
}
