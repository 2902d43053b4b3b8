/*
 * Checks WebPageActivity through routing and through its activity result. setUp starts ARouter and
 * gives ParamStore a fresh instance, so page arguments stored by one test do not reach the next.
 * The tests expect three things: the /pipe/page/web route starts WebPageActivity, which finishes
 * when no page arguments are stored; stored arguments make setup throw HandlerException; a file
 * chooser result reaches the WebViewController's filePathCallback.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.base.common.core.util.store.ParamStore
import app.route.nav.impl.RouteNavigator
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {

    @Before
    fun setUp() {
        ARouter.init(RuntimeEnvironment.getApplication())
        ParamStore.instance = ParamStore()
    }

    @Test
    fun d32_routeOpensThePageWhichClosesWithoutPageArguments() {
        val app = RuntimeEnvironment.getApplication()
        // Navigates with the application context. Idling lets the start request run before
        // nextStartedActivity is read.
        ARouter.getInstance().build("/pipe/page/web").navigation(app)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, started.component?.className)

        // Built from the started intent, the activity finishes during setup because ParamStore
        // holds nothing.
        val activity = Robolectric.buildActivity(WebPageActivity::class.java, started).setup().get()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun d32_pageArgumentsReachTheHiddenFragmentRoutes() {
        // Stores a RouteRequest for the web route with an address as its query, after which setup
        // throws HandlerException.
        ParamStore.instance.put("", RouteNavigator.RouteRequest(path = "/pipe/page/web", query = "https://example.com"))

        assertThrows(HandlerException::class.java) { Robolectric.buildActivity(WebPageActivity::class.java).setup() }
    }

    @Test
    fun d32_fileChooserResultGoesToTheWaitingPage() {
        val activity = Robolectric.buildActivity(WebPageActivity::class.java).setup().get()
        // viewModel is declared by lazy, so its backing field is viewModel$delegate. Reflection
        // reads that Lazy and takes its value, the WebViewController the activity uses.
        val controller = activity.run { WebPageActivity::class.java.getDeclaredField("viewModel\$delegate").let { it.isAccessible = true; (it.get(this) as Lazy<*>).value } } as app.route.nav.impl.WebViewController
        val received = ArrayList<Array<Uri>?>()
        // onActivityResult is protected on Activity, so the test calls it through reflection after
        // making it accessible.
        val deliver = Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
        deliver.isAccessible = true

        // A fresh callback is set before each of the three results, and each one adds what it
        // receives to received.
        controller.filePathCallback = android.webkit.ValueCallback { received.add(it) }
        deliver.invoke(activity, controller.fileChooserRequestCode, Activity.RESULT_OK, Intent().setData(Uri.parse("content://f/1")))
        controller.filePathCallback = android.webkit.ValueCallback { received.add(it) }
        deliver.invoke(activity, controller.fileChooserRequestCode, Activity.RESULT_OK, null)
        controller.filePathCallback = android.webkit.ValueCallback { received.add(it) }
        deliver.invoke(activity, controller.fileChooserRequestCode, Activity.RESULT_CANCELED, null)

        assertEquals(Uri.parse("content://f/1"), received[0]!![0])
        // A RESULT_OK with data gives an array holding that uri. A RESULT_OK with no intent and a
        // RESULT_CANCELED both deliver null.
        assertEquals(listOf(null, null), received.drop(1))
    }
}
