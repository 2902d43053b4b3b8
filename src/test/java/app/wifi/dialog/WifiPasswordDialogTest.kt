/*
 * Checks that WifiViewModel action 1008 opens WifiPasswordDialog for the given network. The
 * dialog's cancelButton stays disabled until text is typed, and clicking closeIcon removes the
 * dialog. SessionCache.instance is set to null for the test and restored afterwards.
 */
package app.wifi.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.framework.core.cache.session.SessionCache
import app.model2.UpdateConfig
import app.network.receiver.WifiNetwork
import app.testsupport.AppTestEnv
import app.wifi.connect.WifiViewModel
import app.wifi.data.WifiRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The keyboard is asked for 500 ms after onResume through a hidden service name (""), which throws;
// the looper's clock is not moved that far here.
@RunWith(RobolectricTestRunner::class)
class WifiPasswordDialogTest {

    /**
     * Keeps the SessionCache that was set before the test, so tearDown can put it back for later
     * tests.
     */
    private var savedCache: SessionCache? = null

    @Before
    fun setUp() {
        AppTestEnv.start()
        savedCache = SessionCache.instance
        SessionCache.instance = null
    }

    @After
    fun tearDown() {
        SessionCache.instance = savedCache
    }

    @Test
    fun d42_passwordDialogOpensForTheNetworkEnablesItsButtonOnInputAndClosesOnTheCloseIcon() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val network = WifiNetwork("cafe", "aa:01", -50, false, false, "[WPA2]")

        // The action returns true and shows the dialog through the activity's fragment manager.
        // Idling commits that transaction.
        assertTrue(WifiViewModel(WifiRepository()).handleAction(activity, UpdateConfig(1008), network))
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is added under its class name as tag, which is how it is found here.
        val tag = WifiPasswordDialog::class.java.name
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as WifiPasswordDialog
        assertEquals(network, dialog.wifiItem.get())
        // cancelButton follows the input: it is disabled while the text is empty and enabled once
        // a single character is typed.
        assertFalse(dialog.binding.cancelButton.isEnabled)
        dialog.binding.inputEdit.setText("x")
        assertTrue(dialog.binding.cancelButton.isEnabled)

        dialog.binding.closeIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, no fragment with that tag remains.
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }
}
