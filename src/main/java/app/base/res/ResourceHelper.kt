package app.base.res

import app.base.di.AppComponentHolder

object ResourceHelper {
    fun getString(resId: Int): String = AppComponentHolder.baseAppComponent.application().getString(resId)
}
