package app.device.rom.check

import android.os.Build

// Tells which vendor system the phone runs.
object RomDetector {

    // The code hides the names of the vendor systems it treats apart, so none is known here.
    private val targetRoms = emptySet<String>()

    fun romName(): String = Build.MANUFACTURER.orEmpty().lowercase()

    fun isTargetRom(): Boolean = romName() in targetRoms

    // Finishing many pages at once needs a pause on the target system from Android 8.1 on.
    fun needsFinishDelay(): Boolean = isTargetRom() && Build.VERSION.SDK_INT >= 27
}
