package app.storage.files

import android.content.Context
import app.startup.AutoSizeInitializer

/**
 * 全局 Context 获取助手
 */
object AppContext {
    fun  getContext ():Context {
        return AutoSizeInitializer.appContext
    }
}
