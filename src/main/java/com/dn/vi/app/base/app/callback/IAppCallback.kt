package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

// A start-up hook of the application; AppCore finds the hooks named in the manifest's meta-data.
interface IAppCallback {

    fun getPriority(): Int

    fun isAsync(): Boolean = false

    fun isEnabled(): Boolean = true

    fun attachBaseContext(app: Application, context: Context) = onAttach(app, context)

    fun onCreate(app: Application) = onAppCreate(app)

    fun onTerminate(app: Application) {}

    fun onLowMemory(app: Application) {}

    fun onTrimMemory(app: Application, level: Int) = onLowMemory(app, level)

    fun onConfigChanged(application: Application) {}

    fun onAttach(application: Application, base: Context) = attach(application, base)

    fun onAppCreate(application: Application) {
        if (shouldSkip()) return
        initStatic(application)
        initialize(application)
        initAsync(application)
    }

    fun onLowMemory(application: Application, level: Int) = onTrimLevel(application, level)

    fun attach(application: Application, base: Context) {}

    fun shouldSkip(): Boolean = false

    fun initStatic(application: Application) {}

    fun initialize(application: Application) {}

    fun initAsync(application: Application) {}

    fun onTrimLevel(application: Application, level: Int) {}
}
