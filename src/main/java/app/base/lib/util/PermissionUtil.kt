package app.base.lib.util

import android.os.Build

object PermissionUtil {

    // Before Android 6 permissions are granted at install time.
    fun shouldSkipRequest(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
}
