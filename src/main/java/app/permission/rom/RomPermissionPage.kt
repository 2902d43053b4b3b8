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
}
