package app.common.util.system

import android.os.Build

object SystemUtil {
    // Apps may switch Wi-Fi themselves only below Android 10.
    fun canToggleWifi(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
}
