/*
 * Robolectric tests for the tools page. ToolsViewModel, built through its factory on a plain
 * activity, must publish eight tool entries, each with an icon. The ToolsFragment reached through
 * its ARouter route must fail with a NullPointerException when it is committed to the activity.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.scenes.tools.ToolsViewModel
import app.scenes.tools.ToolsViewModelFactory
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsPageTest {

    @Test
    fun c23_toolsGridHoldsTheEightToolsWithTheirIcons() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = ViewModelProvider(host, ToolsViewModelFactory())[ToolsViewModel::class.java]
        // Idling the main looper lets the model's posted value arrive before toolsLiveData is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val tools = model.toolsLiveData.value!!.items!!
        // The types are compared in order, so adding, removing or reordering a tool fails this
        // assertion.
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), tools.map { it.type })
        assertTrue(tools.all { it.iconResId != 0 })
    }

    @Test
    fun e21_toolsPageFoundByItsRouteStopsAtTheHiddenCameraServiceName() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // navigation, given the host as its context, returns the fragment instance, which is cast
        // directly to ToolsFragment.
        val page = ARouter.getInstance().build("/cleanupx/fragment/tools").navigation(host) as ToolsFragment

        // getSystemService("") gives null, which the page casts to CameraManager.
        assertThrows(NullPointerException::class.java) {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
    }
}
