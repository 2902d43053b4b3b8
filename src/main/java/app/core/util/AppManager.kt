/*
 * Reads device memory figures and the list of user-installed packages through the application held
 * by AppComponentHolder, and asks the ActivityManager to end those packages' background processes.
 * Every method reaches the system through getActivityManager or the application's PackageManager.
 * killBackgroundApps builds on getNonSystemPackages, so the filter there decides which packages
 * are targeted. No state is kept between calls.
 */
package app.core.util

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.base.framework.component.inject.holder.AppComponentHolder
import app.guard.strings.codec.impl.StringCodec
import shield.text.StringDecoder

object AppManager {
    init {
        // The decoded value is not used.
        StringCodec.decode(byteArrayOf(), 77)
    }

    /**
     * Returns null only when the application's PackageManager is null; otherwise a new list,
     * possibly empty, in the order given by getInstalledPackages(0).
     */
    fun getNonSystemPackages(): List<PackageInfo>? {
        val packageManager: PackageManager? = AppComponentHolder.baseAppComponent.application().packageManager
        var packageList: List<PackageInfo>? = null
        if (packageManager != null) {
            val allInstalledPackages = packageManager.getInstalledPackages(0)
            packageList = ArrayList()
            for (packageInfo in allInstalledPackages) {
                // Skips system, updated system and stopped apps, and this app itself.
                if (!((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) &&
                    !((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) &&
                    !((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_STOPPED) == ApplicationInfo.FLAG_STOPPED) &&
                    packageInfo.packageName != AppComponentHolder.baseAppComponent.application().packageName
                ) {
                    (packageList as ArrayList<PackageInfo>).add(packageInfo)
                }
            }
        }
        return packageList
    }

    fun getAvailMemoryMb(): Float {
        val activityManager = getActivityManager()
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // 1048576 is 1024 * 1024, so bytes become mebibytes: 536870912 available bytes gives
        // 512.0.
        return memoryInfo.availMem.toFloat() / 1048576.0f
    }

    fun getActivityManager(): ActivityManager {
        // The cast throws if the service is not an ActivityManager or is null, since the target
        // type is non-null.
        val systemService = AppComponentHolder.baseAppComponent.application().getSystemService(StringDecoder.decodeString(byteArrayOf(), 100))
        return systemService as ActivityManager
    }

    fun isAppInForeground(): Boolean {
        val application = AppComponentHolder.baseAppComponent.application()
        val runningAppProcesses = getActivityManager().runningAppProcesses
        if (runningAppProcesses != null) {
            for (appProcess in runningAppProcesses) {
                // A match needs both foreground importance and this app's own process name; a null
                // process list and no match both give false.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName == application.applicationInfo.processName
                ) {
                    return true
                }
            }
            return false
        }
        return false
    }

    fun killBackgroundApps(): Int {
        // Stays 3 when the package list is null or an exception is thrown before the size is read;
        // otherwise it becomes the number of packages a kill request was sent for, not the number
        // of processes actually ended.
        var packageCount = 3
        try {
            val activityManager = getActivityManager()
            val packageList = getNonSystemPackages()
            if (packageList != null) {
                for (packageInfo in packageList) {
                    activityManager.killBackgroundProcesses(packageInfo.packageName)
                }
                packageCount = packageList.size
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return packageCount
    }

    fun getMemoryUsagePercent(): Long {
        val activityManager = getActivityManager()
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val totalMem = memoryInfo.totalMem
        // Used share of total memory, truncated to a whole percent: with 4000 MB total and 1000 MB
        // available, (3000 / 4000) * 100 gives 75.
        return (((totalMem - memoryInfo.availMem).toFloat() / totalMem) * 100).toLong()
    }
}
