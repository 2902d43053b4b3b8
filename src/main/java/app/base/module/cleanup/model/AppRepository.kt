package app.base.module.cleanup.model

import android.content.Context
import android.content.pm.ApplicationInfo
import app.download.model.ItemInfo
import java.io.File

// The installed apps by package name; an item is marked selected when it is a system app.
object AppRepository {
    val appItemMap: MutableMap<String, ItemInfo> = LinkedHashMap()

    @Synchronized
    fun scanApps(context: Context) {
        val pm = context.packageManager
        val items = LinkedHashMap<String, ItemInfo>()
        for (info in pm.getInstalledPackages(0)) {
            val app = info.applicationInfo ?: continue
            val apk = app.sourceDir ?: ""
            items[info.packageName] = ItemInfo(
                info.packageName,
                app.loadLabel(pm).toString(),
                app.loadIcon(pm),
                info.packageName,
                info.firstInstallTime,
                info.lastUpdateTime,
                if (apk.isEmpty()) 0L else File(apk).length(),
                apk,
                app.flags and ApplicationInfo.FLAG_SYSTEM != 0,
                info.versionName
            )
        }
        appItemMap.clear()
        appItemMap.putAll(items)
    }
}
