/*
 * Reads the application's display label from its ApplicationInfo through the package manager,
 * using one shared instance that is created on first use.
 */
package app.common.core.event

import app.base.di.AppComponentHolder

class AppInfo private constructor() {

    fun displayName(): String {
        val app = AppComponentHolder.baseAppComponent.application()
        return app.applicationInfo.loadLabel(app.packageManager).toString()
    }

    companion object {
        val instance: AppInfo by lazy { AppInfo() }
    }
}
