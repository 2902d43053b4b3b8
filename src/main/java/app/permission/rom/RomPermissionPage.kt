package app.permission.rom

import android.content.Context

interface RomPermissionPage {
    fun openBackgroundSettings(context: Context): Boolean
    fun openAppDetailSettings(context: Context): Boolean
    fun openStorageSettings(context: Context): Boolean
    fun openComponentSettings(context: Context): Boolean
    fun openGallery(context: Context): Boolean
    fun openAppPermissionSettings(context: Context): Boolean
    fun openLockScreenSettings(context: Context): Boolean

    fun provider(): RomPageProvider = RomPageProvider(this)

    fun getRomHelper(): RomPermissionPage = this

    // A vendor system was recognised when the factory picked a launcher other than the generic one.
    fun isRom(context: Context): Boolean = this::class != GenericRomPermissionHelper::class

    fun isHelperReady(context: Context): Boolean = isRom(context)
}
