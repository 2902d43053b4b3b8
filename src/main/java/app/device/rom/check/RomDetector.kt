package app.device.rom.check

import android.os.Build

// Tells which vendor system the phone runs.
object RomDetector {

    class RomInfo(val name: String)

    // The code hides the names of the vendor systems it treats apart, so none is known here.
    private val targetRoms = emptySet<String>()
    private val vendorRoms = emptyList<String>()

    fun romName(): String = Build.MANUFACTURER.orEmpty().lowercase()

    fun isTargetRom(): Boolean = romName() in targetRoms

    // Finishing many pages at once needs a pause on the target system from Android 8.1 on.
    fun needsFinishDelay(): Boolean = isTargetRom() && Build.VERSION.SDK_INT >= 27

    private fun isVendorRom(index: Int): Boolean = vendorRoms.getOrNull(index) == romName()

    fun isFirstRom(): Boolean = isVendorRom(0)

    fun isSecondRom(): Boolean = isVendorRom(1)

    fun isThirdRom(): Boolean = isVendorRom(2)

    fun isFourthRom(): Boolean = isVendorRom(3)

    fun getRomInfo(): RomInfo = RomInfo(romName())

    // The permission-page factory asks by the launcher each vendor system needs.
    fun isVendorAutoStartRom(): Boolean = isFirstRom()

    // The vendor systems that start pages from the background their own way; their names are hidden.
    fun isLegacyRom(): Boolean = isTargetRom()

    fun romVersion(): Int = Build.VERSION.RELEASE.orEmpty().substringBefore('.').toIntOrNull() ?: 0

    fun isFallbackAutoStartRom(): Boolean = isSecondRom()

    fun isSettingsIntentRom(): Boolean = isThirdRom()

    fun isAutoStartIntentsRom(): Boolean = isFourthRom()

    // The vendor systems that need a pause before a popup page starts (always, or from Android 10 on).
    fun requiresDelay(): Boolean = isTargetRom()

    fun requiresDelayFromQ(): Boolean = isSecondRom()
}
