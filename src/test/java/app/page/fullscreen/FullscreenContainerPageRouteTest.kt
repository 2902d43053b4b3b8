package app.page.fullscreen

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullscreenContainerPageRouteTest {

    @Test
    fun c05_fullscreenContainerRouteStartsItsPage() {
        val application = RuntimeEnvironment.getApplication()
        ARouter.init(application)

        ARouter.getInstance().build("/app/page/fullscreen/container").navigation(application)

        val started = shadowOf(application).nextStartedActivity
        assertEquals(FullscreenContainerPage::class.java.name, started.component?.className)
    }
}
