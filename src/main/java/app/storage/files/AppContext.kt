/*
 * Exposes the application Context held by AutoSizeInitializer through instance, the context
 * property or getContext().
 */
package app.storage.files

import android.content.Context
import app.startup.AutoSizeInitializer

/**
 * 全局 Context 获取助手
 */
object AppContext {
    val instance: AppContext
        get() = this

    val context: Context
        @JvmName("appContext") get() = getContext()

    fun  getContext ():Context {
        return AutoSizeInitializer.appContext
    }
}
