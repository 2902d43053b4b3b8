/*
 * Checks the shared NavigationConfig. A ViewLifecycleCallbacks registered under a name is found
 * again by that name, and the TypeResolver carried by a TaggedValue pushed onto backStack is
 * exposed as currentConfig. The test also checks that getInstance returns the same object and that
 * timeoutMillis holds its default.
 */
package app.ui.navigation

import android.content.Context
import app.ad.state.AdRequest
import app.model3.TaggedValue
import app.session.model.ItemInfo
import app.session.model.TypeResolver
import app.session.model.ViewLifecycleCallbacks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationConfigTest {

    @Test
    fun d21_feedSlotCallbacksAndTheNewsConfigAreKept() {
        val config = NavigationConfig.instance
        // Every callback is left empty, because findScreen is only checked for returning this very
        // object.
        val slot = object : ViewLifecycleCallbacks {
            override fun onAttachView(context: Context, request: AdRequest) {}
            override fun onVisibilityChanged(visible: Boolean) {}
            override fun onPause() {}
            override fun onBindItem(context: Context, item: ItemInfo) {}
            override fun onCreate() {}
            override fun onDestroy() {}
            override fun onResume() {}
            override fun onDetachView(context: Context, request: AdRequest) {}
            override fun onUnbindItem(context: Context, item: ItemInfo) {}
            override fun onReleaseView(context: Context, request: AdRequest) {}
        }

        config.register("news_slot", slot)
        val news = TypeResolver("server", "app")
        // The TypeResolver is the third argument of the TaggedValue. currentConfig must hand back
        // that same object, which assertSame checks by identity.
        config.backStack.push(TaggedValue(0, "", news))

        assertSame(slot, config.findScreen("news_slot"))
        assertSame(news, config.currentConfig)
        assertSame(config, NavigationConfig.getInstance())
        // 180000 ms is three minutes.
        assertEquals(180000L, config.timeoutMillis)
    }
}
