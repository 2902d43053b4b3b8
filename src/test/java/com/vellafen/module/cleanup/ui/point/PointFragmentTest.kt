/*
 * Robolectric tests for the check-up list. The fragment is fetched by its ARouter route and
 * attached to a plain activity, and then its count and RecyclerView are checked against the
 * permissions the shadow application grants. PointMenuViewModel is also driven directly, to show
 * that the list it loads follows PointMenuController.CHECKED minus whatever is granted. In each
 * test, permissions are set before open or loadPoints is called.
 */
package com.vellafen.module.cleanup.ui.point

import android.Manifest
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.point.menu.PointMenuViewModel
import app.data.controller.PointMenuController
import com.alibaba.android.arouter.launcher.ARouter
import com.app.feature.cleanup.databinding.CleanupItemBinding
import com.app.module.cleanup.databinding.CleanupFragmentPointBinding
import com.xuandroidaar.xrnctspark.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Builds the host, adds the routed fragment with commitNow so its view exists at once, and
     * then idles the main looper so that work posted during creation has run before any assertion.
     */
    private fun open(): PointFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/cl/fragment/point").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment as PointFragment
    }

    @Test
    fun e30_a52_checkUpRouteListsTheMissingPermissionsWithAFixButton() {
        // With only fine location granted, the page must report two missing entries.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fragment = open()
        val binding = fragment.mBinding as CleanupFragmentPointBinding

        assertEquals("2", binding.tvCount.text.toString())
        val list = binding.recyclerView
        // The list is measured and laid out by hand so that view holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val rowBinding = androidx.databinding.DataBindingUtil.getBinding<CleanupItemBinding>(row)!!
        assertEquals(R.id.fixit_btn, rowBinding.actionButton.id)
        // The row's type keys are hidden (""), so a permission row matches no fix branch: the tap leaves the list as it is.
        rowBinding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, (list.adapter as RecyclerView.Adapter<*>).itemCount)
    }

    @Test
    fun e30_withEveryPermissionHeldTheListIsEmpty() {
        // With every checked permission granted there is nothing left to fix, so both the count
        // text and the adapter must be empty.
        shadowOf(app).grantPermissions(*PointMenuController.CHECKED.toTypedArray())
        val binding = open().mBinding as CleanupFragmentPointBinding

        assertEquals("0", binding.tvCount.text.toString())
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun a52_checkUpListFollowsWhatIsGranted() = runBlocking {
        val model = PointMenuViewModel()
        // With all checked permissions denied, the loaded types must equal CHECKED, in the same
        // order.
        shadowOf(app).denyPermissions(*PointMenuController.CHECKED.toTypedArray())
        model.loadPoints()
        assertEquals(PointMenuController.CHECKED, model.pointList.value!!.map { it.type })

        // Granting read storage must drop that type from the next load.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        model.loadPoints()
        assertTrue(model.pointList.value!!.none { it.type == Manifest.permission.READ_EXTERNAL_STORAGE })
        // The controller's own queryList is expected to hold two entries here, even though
        // pointList has dropped the granted type.
        assertEquals(2, model.controller.queryList().size)
    }
}
