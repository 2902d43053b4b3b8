package app.lock.watcher

import android.os.Build

// An emulator or a generic test build, where the screen and keyguard state can't be trusted.
object DeviceStateChecker {

    @JvmStatic
    fun isSuspiciousDevice(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("unknown") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.PRODUCT.contains("sdk")
}
