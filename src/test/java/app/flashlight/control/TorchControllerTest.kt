/*
 * Checks that TorchController switches the camera torch on and off through CameraManager, with the
 * state read back from Robolectric's shadow camera service. Setup initializes AppComponentHolder
 * and registers a camera before any torch call. Teardown resets the controller's torchOn flag so
 * one test's state doesn't carry into the next.
 */
package app.flashlight.control

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraManager
import app.base.di.AppComponentHolder
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowContextImpl

@RunWith(RobolectricTestRunner::class)
class TorchControllerTest {

    /**
     * Read when the test instance is built; JUnit builds a new instance for each test, so each
     * test takes the application Robolectric made for it.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    private val cameras = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    @Before
    fun setUp() {
        AppComponentHolder.init(context)
        // The camera service name and the camera id are hidden (""): the test puts the camera there.
        Shadow.extract<ShadowContextImpl>(context.baseContext).setSystemService("", cameras)
        shadowOf(cameras).addCamera("", ShadowCameraCharacteristics.newCameraCharacteristics())
    }

    @After
    fun tearDown() {
        TorchController.torchOn = false
    }

    @Test
    fun b24_torchTurnsOnAndOff() {
        TorchController.enableTorch()
        // isOn and isTorchOn both report the on state; the shadow's torch mode shows the call
        // reached CameraManager.
        assertTrue(TorchController.isOn)
        assertTrue(shadowOf(cameras).getTorchMode(""))

        TorchController.disableTorch()
        assertFalse(TorchController.isTorchOn)
        assertFalse(shadowOf(cameras).getTorchMode(""))
    }
}
