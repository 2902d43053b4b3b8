package app.wifi.dialog

import android.content.Context
import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.base.framework.core.cache.session.SessionCache
import app.model2.UpdateConfig
import app.network.receiver.WifiNetwork
import app.testsupport.AppTestEnv
import app.wifi.connect.WifiViewModel
import app.wifi.connecting.WifiConnectingDialog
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

        assertTrue(WifiViewModel(WifiRepository()).handleAction(activity, UpdateConfig(1008), network))
        shadowOf(Looper.getMainLooper()).idle()

        val tag = WifiPasswordDialog::class.java.name
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as WifiPasswordDialog
        assertEquals(network, dialog.wifiItem.get())
        assertFalse(dialog.binding.cancelButton.isEnabled)
        dialog.binding.inputEdit.setText("x")
        assertTrue(dialog.binding.cancelButton.isEnabled)

        dialog.binding.closeIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }

    // The password dialog as the Wi-Fi list opens it for a secured network.
    private fun openPasswordDialog(): Pair<FragmentActivity, WifiPasswordDialog> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WifiViewModel(WifiRepository()).handleAction(activity, UpdateConfig(1008), WifiNetwork("cafe", "aa:01", -50, false, false, "[WPA2]"))
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentByTag(WifiPasswordDialog::class.java.name) as WifiPasswordDialog
    }

    @Test
    fun d42_theToggleIconShowsAndHidesThePassword() {
        val (_, dialog) = openPasswordDialog()
        dialog.binding.inputEdit.setText("secret")

        dialog.binding.ivPasswordToggle.performClick()
        assertTrue(dialog.binding.inputEdit.transformationMethod is HideReturnsTransformationMethod)
        assertEquals(6, dialog.binding.inputEdit.selectionStart)

        Thread.sleep(550) // the icon's clicks pass a 500 ms window
        dialog.binding.ivPasswordToggle.performClick()
        assertTrue(dialog.binding.inputEdit.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun d42_connectOpensTheConnectingDialogWhichClosesOnItsHiddenHandOffKeys() {
        val (activity, dialog) = openPasswordDialog()
        dialog.binding.inputEdit.setText("secret99")

        val shown = mutableListOf<String>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) { shown += f.javaClass.simpleName }
        }, false)

        dialog.binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // both hand-off keys are "": the password overwrites the network, so the connecting dialog finds none and closes
        assertTrue(shown.toString(), "WifiConnectingDialog" in shown)
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is WifiConnectingDialog })
        assertTrue(dialog.isAdded)
        assertEquals(View.GONE, dialog.binding.messageText.visibility)
    }
}
