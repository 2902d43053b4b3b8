/*
 * Renders the mine page's row binders in a real RecyclerView to check what each row shows. show
 * sets a list holding the given MultiTypeAdapter as the activity's content and lays it out at a
 * fixed 1080 by 1920, so the rows exist as children before any assert. Each row's binding is then
 * read back with DataBindingUtil.
 */
package app.mine.item

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feature.mine.databinding.MineItemMenuBinding
import app.gallery.base.adapter.listener.ItemClickListener
import app.mine.databinding.ApkItemBinding
import app.mine.databinding.MineItemMenuDetailBinding
import app.model.EmptyTyped
import app.model.SessionInfo
import app.model.TypedKey
import app.testsupport.AppTestEnv
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineRowsTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        AppTestEnv.start()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun show(adapter: MultiTypeAdapter): RecyclerView {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list, FrameLayout.LayoutParams(1080, 1920))
        // Measuring and laying out by hand creates and binds the rows now, so getChildAt finds
        // them without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun c31_aMenuRowShowsItsIconAndTextAndReportsItsTap() {
        val rows = MineItemAdapter()
        val tapped = mutableListOf<SessionInfo>()
        // Collects each tapped item so the test can check that the exact object reached the
        // listener.
        rows.itemClickListener = object : ItemClickListener<SessionInfo> {
            override fun onItemClick(view: View, position: Int, item: SessionInfo) {
                tapped += item
            }
        }
        val item = SessionInfo(type = 4, text = "Settings")
        // Both rows use the same binder; the Settings item is second, so it is child 1.
        val adapter = MultiTypeAdapter(listOf(SessionInfo(type = 1, text = "Lottery"), item))
        adapter.register(SessionInfo::class.java, rows)
        val list = show(adapter)

        val row = list.getChildAt(1)
        val binding = androidx.databinding.DataBindingUtil.getBinding<MineItemMenuBinding>(row)!!
        assertEquals(View.VISIBLE, binding.iconView.visibility)
        assertEquals(View.GONE, binding.lottieView.visibility)
        assertEquals("Settings", binding.tvTitle.text.toString())

        row.performClick()
        // The looper is idled so any posted click handling has run before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertSame(item, tapped.single())
    }

    @Test
    fun c31_theApkRowShowsTheWealthIconAndTheDetailRowItsHeight() {
        // Binders are registered by class: EmptyTyped rows go to ApkMenuAdapter and TypedKey rows
        // to DetailMenuAdapter.
        val adapter = MultiTypeAdapter(listOf(EmptyTyped(type = 0, name = "Apk"), TypedKey(0, "Detail", "")))
        adapter.register(EmptyTyped::class.java, ApkMenuAdapter())
        adapter.register(TypedKey::class.java, DetailMenuAdapter())
        val list = show(adapter)

        val apk = androidx.databinding.DataBindingUtil.getBinding<ApkItemBinding>(list.getChildAt(0))!!
        assertEquals(View.GONE, apk.iconSlot.visibility)
        assertEquals(View.VISIBLE, apk.godIcon.visibility)
        val detail = androidx.databinding.DataBindingUtil.getBinding<MineItemMenuDetailBinding>(list.getChildAt(1))!!
        assertEquals("Detail", detail.tvTitle.text.toString())
        // The detail row's height is 48 dp in pixels, rounded as 48 × density + 0.5 and then
        // truncated; at density 1 that gives 48 px.
        assertEquals((48 * activity.resources.displayMetrics.density + 0.5f).toInt(), detail.container.layoutParams.height)
    }
}
