package app.permission.rom

import android.content.Context

// The tools page asks each permission page by the tool's check name; the answer is whether it opened.
class RomPageProvider(private val page: RomPermissionPage) {
    fun isSupported(context: Context): Boolean = page.openBackgroundSettings(context)

    fun isEnabled(context: Context): Boolean = page.openAppDetailSettings(context)

    fun isAvailable(context: Context): Boolean = page.openStorageSettings(context)

    fun isActive(context: Context): Boolean = page.openComponentSettings(context)

    fun isGranted(context: Context): Boolean = page.openGallery(context)

    fun isAllowed(context: Context): Boolean = page.openAppPermissionSettings(context)

    fun isBlocked(context: Context): Boolean = page.openLockScreenSettings(context)
}
