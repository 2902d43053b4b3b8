package app.base.res

import androidx.annotation.StringRes
import app.base.di.AppComponentHolder

object ResourceHelper {
    fun getString(@StringRes id: Int): String = AppComponentHolder.baseAppComponent.context().getString(id)
}
