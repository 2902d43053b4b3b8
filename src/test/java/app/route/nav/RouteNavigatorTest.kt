/*
 * Checks two ways of opening a route. navigateWithParam starts the activity registered for a path
 * and carries the value as a string extra. RouteNavigator.navigate leaves its RouteRequest in
 * ParamStore for the target to read.
 */
package app.route.nav

import app.base.common.core.util.store.ParamStore
import app.main.MainActivity
import app.route.nav.impl.RouteNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteNavigatorTest {

    @Test
    fun c52_navigateWithParamOpensTheRouteWithTheValue() {
        val app = RuntimeEnvironment.getApplication()

        navigateWithParam(app, "/app/main", "value")

        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals("value", started.getStringExtra(""))
    }

    @Test
    fun c52_routeRequestIsHandedOverThroughTheParamStore() {
        val request = RouteNavigator.RouteRequest(path = "/app/main", name = "n")

        // runCatching lets the test reach the store check whether or not navigating with a null
        // context throws.
        runCatching { RouteNavigator.navigate(null, request) }

        // assertSame requires the stored object to be the very request passed in, not an equal
        // one.
        assertSame(request, ParamStore.instance!!.get(""))
    }
}
