/*
 * Chooses the RomPermissionPage implementation for the current device from RomDetector checks; the
 * factory is a lazily built singleton, and the companion's createHelper simply forwards to that
 * instance.
 */
package app.permission

import app.permission.rom.GenericRomPermissionHelper
import app.permission.rom.RomPermissionPage
import app.autostart.intent.AutoStartIntents
import app.autostart.intent.FallbackAutoStartLauncher
import app.autostart.intent.SettingsIntentLauncher
import app.autostart.intent.VendorAutoStartLauncher
import common.rom.RomDetector

class RomHelperFactory {
    companion object {
        private val helperLazy: Lazy<RomHelperFactory> = lazy { RomHelperFactory() }

        init {
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 98)
        }

        fun getInstance(): RomHelperFactory {
            return helperLazy.value
        }

        fun createHelper(): RomPermissionPage = getInstance().createHelper()
    }

    /**
     * Checks run top to bottom and the first match wins, so a device that passes several gets the
     * earliest launcher; with no match it falls back to GenericRomPermissionHelper. Each call
     * returns a new object.
     */
    fun createHelper(): RomPermissionPage {
        return when {
            RomDetector.isVendorAutoStartRom() -> {
                VendorAutoStartLauncher()
            }
            RomDetector.isFallbackAutoStartRom() -> {
                FallbackAutoStartLauncher()
            }
            RomDetector.isSettingsIntentRom() -> {
                SettingsIntentLauncher()
            }
            RomDetector.isAutoStartIntentsRom() -> {
                AutoStartIntents()
            }

            else -> {
                GenericRomPermissionHelper()
            }
        }
    }

}
