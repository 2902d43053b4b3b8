package app.cache.file

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.model3.NavItem
import java.io.File

// The lighter installed-app scan: package name and package size, without loading labels or icons.
class InstalledAppScannerLite : InstalledAppScanner() {

    override fun toItem(packageManager: PackageManager, info: PackageInfo): NavItem = NavItem(
        title = info.packageName,
        subtitle = info.packageName,
        timestamp = info.applicationInfo?.sourceDir?.let { File(it).length() } ?: 0L
    )
}
