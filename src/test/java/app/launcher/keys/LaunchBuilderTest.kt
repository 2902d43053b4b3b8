package app.launcher.keys

import ad.codes.naming.PopupConfig
import androidx.fragment.app.FragmentActivity
import app.base.AppBase
import app.cache.debug.EventBroadcaster
import app.common.util.ui.screen.metrics.ScreenMetrics
import app.core.common.params.RequestParams
import app.flow.handler.FlowRouter
import app.task.Task
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchBuilderTest {

    private var savedParams: RequestParams? = null

    @Before
    fun setUp() {
        savedParams = RequestParams.instance
        RequestParams.instance = null
    }

    @After
    fun tearDown() {
        RequestParams.instance = savedParams
    }

    @Test
    fun b50_flowLaunchOpensTheHostPageButItsHiddenKeysLetTheLastValueOverwriteTheFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val route = PopupConfig.PopupRoute("", "", paths = listOf("step1"))
        val factory = FlowRouter.create(FlowRouter.FlowRequest(route, "lock", "detail"))!!
        val builder = LaunchBuilder(activity, factory.createFragment(route, object : Task {})!!)
        factory.configure(builder)
        val lastEvent = EventBroadcaster.events.lastOrNull()

        builder.launch()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AppBase::class.java.name, started.component?.className)
        // every extra key is hidden (""): the request code the flow set, put last, overwrites the fragment
        assertEquals(ScreenMetrics.inset(), RequestParams.instance!!.get(""))
        val event = EventBroadcaster.events.last()
        assertNotSame(lastEvent, event)
        assertEquals(mapOf("" to ""), event.params)

        val host = Robolectric.buildActivity(AppBase::class.java, started).setup().get()
        assertTrue(host.isFinishing)
    }
}
