/*
 * Looks up string resources through the context of AppComponentHolder's base app component.
 */
package app.base.res

import app.base.di.AppComponentHolder
import androidx.annotation.StringRes

object ResourceHelper {
    fun getString(@StringRes id: Int): String = AppComponentHolder.baseAppComponent.context().getString(id)
}
