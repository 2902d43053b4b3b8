package ad.loader.request

import android.app.Application
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ad.lifecycle.AdSdkLoader
import ad.view.holder.AdResult
import app.ad.state.AdSlotInfo
import app.ad.state.AdSlotList
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.ui.host.ViewGroupHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.nat.NativeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdLoaderImplTest {

    @Test
    fun a01_loadSizedPutsThePlaceholderAdIntoTheContainer() {
        NativeAdConfig.getInstance().slots.offer(TaggedValue(0, "", AdSlotList(listOf(AdSlotInfo("feed", "native", "feed_code")))))
        AdLoaderImpl.instance.value = AdSdkLoader()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val statuses = ArrayList<AdStatus>()

        AdLoaderImpl.getInstance().loadSized("feed", ViewGroupHost(container), activity, callback = ResultCallback<AdResult> { statuses += it.status })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdStatus.LOAD_SUCCESS), statuses.take(1))
        assertNotNull(container.findViewWithTag<android.view.View>(null) ?: container.getChildAt(0))
        println(statuses)
        println(dump(container, ""))
    }

    private fun dump(v: android.view.View, indent: String): String {
        val sb = StringBuilder(indent + v.javaClass.simpleName + " " + v.contentDescription + "\n")
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) sb.append(dump(v.getChildAt(i), "$indent  "))
        return sb.toString()
    }
}
