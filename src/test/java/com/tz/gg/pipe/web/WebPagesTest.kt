/*
 * Opens web fragments through ARouter in a bare host activity. The tests check that a page without
 * arguments stays blank and closes on back, that the toolbar page shows its title and closes its
 * activity, and that the routes with arguments or a nested page throw HandlerException. Route
 * requests are put into ParamStore before show is called; setUp installs a fresh ParamStore so no
 * request leaks from one test into the next.
 */
package com.tz.gg.pipe.web

import android.os.Looper
import androidx.fragment.app.Fragment
import app.base.common.core.util.store.ParamStore
import app.base.host.DismissListener
import app.navigation.router.pipe.databinding.PiLayoutWebToolbarBinding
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

/**
 * Empty subclass that gives Robolectric a concrete host activity type to build.
 */
class WebHostActivity : DismissListener()

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @Before
    fun setUp() {
        // ARouter must be initialized before build() can resolve a path.
        ARouter.init(RuntimeEnvironment.getApplication())
        ParamStore.instance = ParamStore()
    }

    /**
     * Builds the host, resolves the path to a Fragment, makes sure it has arguments, commits it
     * into the content view synchronously and idles the main looper so posted work runs before the
     * test asserts anything.
     */
    private fun show(path: String): Pair<WebHostActivity, Fragment> {
        val activity = Robolectric.buildActivity(WebHostActivity::class.java).setup().get()
        val postcard = ARouter.getInstance().build(path)
        val fragment = postcard.navigation() as Fragment
        // a jetified ARouter hands its extras to an androidx fragment; this one is not jetified
        fragment.arguments = fragment.arguments ?: postcard.extras
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun e35_webPageWithoutArgumentsStaysBlankAndBackClosesIt() {
        val (activity, fragment) = show("/pipe/sense/web")
        assertTrue(fragment is WebFragment)
        // A null last loaded URL means the page never loaded anything.
        assertEquals(null, shadowOf((fragment as WebFragment).binding.webView).lastLoadedUrl)

        // Back goes through the dispatcher; idling lets the callback run before the check.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun e35_webPageWithArgumentsStopsAtTheHiddenInterruptRoute() {
        // With a URL query in the request, show throws before it returns.
        ParamStore.instance.put("", RouteNavigator.RouteRequest(path = "/pipe/page/web", query = "https://example.com/a"))

        assertThrows(HandlerException::class.java) { show("/pipe/sense/web") }
    }

    @Test
    fun e36_toolbarShowsThePageNameAndClosesTheActivity() {
        // The request's group, "News", is expected to show up as the toolbar title.
        ParamStore.instance.put("", RouteNavigator.RouteRequest(path = "/pipe/page/web", group = "News"))

        val (activity, fragment) = show("/pipe/sense/webToolbar")
        val toolbar = (fragment as WebToolBarFragment).binding.toolbar
        assertTrue(fragment.binding is PiLayoutWebToolbarBinding)
        assertEquals("News", toolbar.title)

        // The toolbar's first child is clicked as its close control.
        toolbar.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun e36_embeddedPageStopsAtTheHiddenNestedRoute() {
        // runCatching keeps the exception, so the assertion message shows what was thrown if it is
        // not a HandlerException.
        val error = runCatching { show("/pipe/sense/web/embed") }.exceptionOrNull()

        assertTrue(error.toString(), error is HandlerException)
    }
}
