package app.cache.file

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.cache.source.PageSource
import app.context2.ContextUtils
import app.core.util.AppManager
import app.model3.NavItem
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

// Scans the installed user apps: one group per app with its name, package, icon and package size.
// A group lists the app only and holds no files, so a cleaner that runs this scan deletes nothing.
open class InstalledAppScanner : PageSource() {

    override fun loadPages(cb: Consumer<NavItem>): Boolean {
        val packages = AppManager.getNonSystemPackages() ?: return false
        val packageManager = ContextUtils.getAppContext().packageManager
        for (info in packages) {
            cb.accept(toItem(packageManager, info))
        }
        return true
    }

    open fun toItem(packageManager: PackageManager, info: PackageInfo): NavItem {
        val app = info.applicationInfo
        return NavItem(
            title = app?.loadLabel(packageManager)?.toString() ?: info.packageName,
            subtitle = info.packageName,
            icon = app?.loadIcon(packageManager),
            timestamp = app?.sourceDir?.let { File(it).length() } ?: 0L
        )
    }

    override fun clearPages(parent: NavItem): Boolean = false
}
