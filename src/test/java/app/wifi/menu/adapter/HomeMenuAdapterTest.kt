package app.wifi.menu.adapter

import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flashlight.catalog.item.FeatureItem
import app.gallery.base.adapter.listener.ItemClickListener
import app.model2.SceneInfo
import app.model2.UpdateConfig
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.xuandroidaar.xrnctspark.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import scenes.guide.SceneGuide

@RunWith(RobolectricTestRunner::class)
class HomeMenuAdapterTest {

    private fun scenes() = ScenesManager.getInstance().getScenesMap() as MutableMap<Int, SceneGuide>

    @After
    fun tearDown() {
        scenes().remove(4)
    }

    @Test
    fun d46_menuRowsShowTheRegisteredSceneOrTheFeatureAndReportTheTap() {
        ScenesManager.getInstance().register(object : SceneGuide() {
            override fun createState() = SceneInfo(4, "Speed up", "Faster network", "", "", "", "", "", "")
        })
        var tapped: UpdateConfig? = null
        val listener = object : ItemClickListener<UpdateConfig> {
            override fun onItemClick(view: View, position: Int, item: UpdateConfig) {
                tapped = item
            }
        }
        val scene = UpdateConfig(4).apply { sessionCount = R.drawable.ic_func_network_speed }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(host).apply {
            layoutManager = GridLayoutManager(host, 3)
            adapter = MultiTypeAdapter().apply {
                register(UpdateConfig::class, HomeMenuAdapter(listener))
                items = listOf(scene, FeatureItem(888))
            }
        }
        host.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val first = list.getChildAt(0)
        assertEquals("Speed up", first.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Faster network", first.findViewById<TextView>(R.id.subtitle).text.toString())
        // A feature item with no scene shows its own title; type 888 has no subtitle
        assertEquals("", list.getChildAt(1).findViewById<TextView>(R.id.subtitle).text.toString())

        first.performClick()
        ShadowLooper.idleMainLooper()
        assertSame(scene, tapped)
    }

    @Test
    fun d46_aMenuConfigKeepsItsTypeTimeAndFlagsThroughAParcel() {
        val parcel = Parcel.obtain()
        UpdateConfig(1008, 42L, isRaEnabled = true, isIacEnabled = false).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val read = UpdateConfig.CREATOR.createFromParcel(parcel)!!
        parcel.recycle()

        assertEquals(listOf(1008, 42L, true, false), listOf(read.type, read.updateTime, read.isRaEnabled, read.isIacEnabled))
    }
}
