/*
 * Checks under Robolectric that AppInfoProvider reports the test package's version, name and
 * package name. It also checks that creating the provider leaves AppProxy initialized with the
 * same id and channel, and that its no-op toggles and async switch all read false.
 */
package app.cache.debug.provider.noop

import app.cache.debug.AppProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppInfoProviderTest {

    @Test
    fun a46_appIdentityComesFromThePackageAndTheAppStartsWithIt() {
        val info = AppInfoProvider()

        assertEquals("1.0", info.getAppVersion())
        assertEquals("Xrnctspark", info.getAppName())
        assertEquals("com.xuandroidaar.xrnctspark", info.getPackageName())
        assertTrue(AppProxy.isInitialized)
        assertEquals(info.getAppId(), AppProxy.appId())
        assertEquals(info.getChannel(), AppProxy.channel())
    }

    @Test
    fun a46_noOpTogglesAreAllOff() {
        val toggles = AppInfoProvider().getToggles()

        // All four toggles are asked with the same argument 1, and the || chain is false only if
        // every one of them is off.
        assertFalse(toggles.isSamplingEnabled(1) || toggles.isReportEnabled(1) || toggles.isCacheEnabled(1) || toggles.isLogEnabled(1))
        assertFalse(AppInfoProvider().isEnabledAsync().get())
    }
}
