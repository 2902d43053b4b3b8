package app.clean

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.download.viewmodel.ProgressViewModel
import app.media.clean.ui.DocumentCleanFragment
import app.model3.NavItem
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.moduleclean.databinding.ActivityCyleLorBinding
import module.common.base.ui.core.cache.NavCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CyleLorActivityTest {

    @Test
    fun a48_mediaCleanRouteOpensTheMediaCleanScreen() {
        val application = RuntimeEnvironment.getApplication()
        ARouter.init(application)

        ARouter.getInstance().build("/mc/activity/cyleLor").navigation(application)

        // ARouter runs its interceptors on a worker thread, then starts the page from the main thread.
        var started: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(application).nextStartedActivity
            if (started != null) break
            Thread.sleep(20)
        }
        assertEquals(CyleLorActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun a48_screenTakesTheCachedGroupAndItsBackButtonCloses() {
        val group = NavItem(type = 2, title = "Photos")
        NavCache.instance = NavCache().apply { put("", group) }
        // The extras' keys are hidden strings (""): page type and mode are read from the same key; 0 opens no page.
        val intent = Intent(RuntimeEnvironment.getApplication(), CyleLorActivity::class.java).putExtra("", 0)
        val activity = Robolectric.buildActivity(CyleLorActivity::class.java, intent).setup().get()

        val model = activity.viewModel as ProgressViewModel
        assertSame(group, model.currentItem)
        assertEquals(0, model.progress)
        val binding = activity.getBinding() as ActivityCyleLorBinding
        assertEquals(View.VISIBLE, binding.overlay.visibility)
        binding.toolbar.toolbar.navigationIcon = android.graphics.drawable.ColorDrawable()
        binding.toolbar.toolbar.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun a48_aRecreatedScreenKeepsOneCleanPage() {
        NavCache.instance = NavCache().apply { put("", NavItem(type = 4, title = "Documents")) }
        // Type 4 is the document page.
        val intent = Intent(RuntimeEnvironment.getApplication(), CyleLorActivity::class.java).putExtra("", 4)
        val state = Bundle()
        Robolectric.buildActivity(CyleLorActivity::class.java, intent).create().start().resume().pause().stop().saveInstanceState(state)

        // Recreated from the saved state, as after a rotation (not laid out, as its list pages can't be).
        val activity = Robolectric.buildActivity(CyleLorActivity::class.java, intent).create(state).start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<DocumentCleanFragment>().size)
    }
}
