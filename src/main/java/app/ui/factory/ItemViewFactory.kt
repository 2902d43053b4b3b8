/*
 * Builds a BaseController for a tab. The first argument must be a Context and the third a TabItem,
 * or the casts throw. The tab's resource id and name are copied onto the controller.
 */
package app.ui.factory

import android.content.Context
import app.model3.ViewFactory
import app.ui.model.TabItem

class ItemViewFactory<T1, T2, T3, T4> : ViewFactory {

    override fun create(t1: Any?, t2: Any?, t3: Any?): Any? {
        val context = t1 as Context
        val item = t3 as TabItem
        val ctrl = BaseController(context)
        ctrl.mResId = item.resId
        ctrl.mName = item.name
        return ctrl
    }

    companion object {
        @JvmField
        val INSTANCE = ItemViewFactory<Any?, Any?, Any?, Any?>()
    }
}
