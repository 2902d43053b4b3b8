/*
 * Drives AppInfoProvider through init. Before init the host and build type come back empty; init
 * with the Robolectric application fills AppControl.startConfig, and afterwards the enabled check
 * resolves false. A second test records status codes per config kind in CfgCodes, reads them back
 * through the provider's sdk getters and checks the toggles derived from those codes. A third
 * follows setBaseUrl into the ConfirmDialogFragment string store.
 */
package app.init.adapter

import app.core.kit.base.config.AppControl
import app.core.kit.store.prefs.ConfirmDialogFragment
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInfoProviderTest {

    @Test
    fun b41_initStartsTheSdkEngineAndWorksOutThatThePurchaseChannelIsNotMatched() {
        val provider = AppInfoProvider()
        // before init the SDK values are not read
        assertEquals("", provider.getHost())
        assertEquals("", provider.getBuildType())

        provider.init(RuntimeEnvironment.getApplication())

        // The !! makes the test fail at once if init left startConfig unset.
        val options = AppControl.startConfig!!.options
        assertFalse(options.isDebug)
        assertFalse(options.openAndroid12)
        // matching is off in the SDK settings, so the channel is "notMatch" and the app is not enabled
        assertFalse(provider.isEnabledAsync().get())
        assertNotNull(provider.getHost())
    }

    @Test
    fun theConfigStatusCodesAndTogglesFollowTheLastResultOfEachConfigKind() {
        val provider = AppInfoProvider()
        CfgCodes.record(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
        CfgCodes.record(CFGTYPE.CTYPE_MM, CFGCODE.FAIL_TASKING)

        // Each getter returns the ordinal of the last code recorded for one config kind. AD gives
        // SUCCESS and MM gives FAIL_TASKING. The kind read by getMaxSdk has nothing recorded in
        // this test, so it gives FAIL_UNKNOWN.
        assertEquals(CFGCODE.SUCCESS.ordinal, provider.getCompileSdk())
        assertEquals(CFGCODE.FAIL_TASKING.ordinal, provider.getMinSdk())
        assertEquals(CFGCODE.FAIL_UNKNOWN.ordinal, provider.getMaxSdk())

        val toggles = provider.getToggles()
        assertTrue(toggles.isSamplingEnabled(provider.getCompileSdk()))
        assertTrue(toggles.isCacheEnabled(provider.getMinSdk()))
        // The log toggle is on for FAIL_NET and off for FAIL_CANCEL, so it depends on which
        // failure code is given, not only on success versus failure.
        assertTrue(toggles.isLogEnabled(CFGCODE.FAIL_NET.ordinal))
        assertFalse(toggles.isLogEnabled(CFGCODE.FAIL_CANCEL.ordinal))
        assertTrue(toggles.isReportEnabled(CFGCODE.FAIL_EXPIRES.ordinal))
    }

    @Test
    fun theBaseUrlIsKeptInTheSdkStore() {
        AppInfoProvider().setBaseUrl("https://example.test/")

        // Reads the sdk_app_extra key straight from the store to show that setBaseUrl writes
        // there.
        assertEquals("https://example.test/", ConfirmDialogFragment.getString("sdk_app_extra"))
    }
}
