/*
 * Keeps one app-wide torch state and switches the camera flashlight through CameraManager.
 * enableTorch always calls initCameraManager first, which fetches the manager from the application
 * context and clears torchOn, and disableTorch depends on that setup having already run. torchOn
 * is the only record of the state, and isOn and isTorchOn both read it.
 */
package app.flashlight.control

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context2.ContextUtils
import lib.text.StringDecoder
import strings.codec.ByteStringDecoder

object TorchController {

    var torchOn = false
    /**
     * This is assigned only in initCameraManager, and reading it before then throws. disableTorch
     * reaches it only when torchOn is true, and enableTorch sets torchOn only after running the
     * init.
     */
    lateinit var cameraManager: CameraManager

    val isOn: Boolean
        get() = torchOn

    val isTorchOn: Boolean
        get() = torchOn

    fun enableTorch() {
        initCameraManager()

        if (torchOn) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode(ByteStringDecoder.decode(byteArrayOf(), 95), true)
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        } else {
            val context = ContextUtils.getAppContext()
            val pm = context.packageManager
            for (info in pm.systemAvailableFeatures) {
                if (StringDecoder.decodeString(byteArrayOf(), 22) == info.name) {
                    // The legacy camera handle is never assigned, so this path always fails.
                    throw UninitializedPropertyAccessException(StringDecoder.decodeString(byteArrayOf(), 254))
                }
            }
        }
        torchOn = true
    }

    fun initCameraManager() {
        torchOn = false
        val context = ContextUtils.getAppContext()
        cameraManager =
            context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 134)) as CameraManager
    }

    /**
     * Returns immediately when the torch is recorded as off, so a repeated call does nothing.
     */
    fun disableTorch() {
        if (torchOn == false) return

        if (Build.VERSION_CODES.M > Build.VERSION.SDK_INT) {
            // The legacy camera handle is never assigned, so this path always fails.
            throw UninitializedPropertyAccessException(ByteStringDecoder.decode(byteArrayOf(), 85))
        }

        try {
            cameraManager.setTorchMode(StringDecoder.decodeString(byteArrayOf(), 79), false)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        torchOn = false
    }
}
