/*
 * Resolves the Application, its context and its resources through the base component in
 * AppComponentHolder, so every accessor here needs that component to be ready before first use;
 * getContext and getResources are plain aliases. getFragmentActivity unwraps at most one
 * ContextWrapper layer when looking for a FragmentActivity.
 */
package app.context2

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import app.framework.base.di.app.holder.AppComponentHolder

object ContextUtils {

    val resources2: Resources
        get() = getApplication().resources

    fun getResources(): Resources = resources2

    fun getContext(): Context = getAppContext()

    /**
     * 获取程序的context
     */
    fun getAppContext(): Context = getApplication().applicationContext

    /**
     * 获取程序的Application
     */
    fun getApplication(): Application = AppComponentHolder.baseAppComponent.application()

    /**
     * 通过给定的context转为FragmentActivity
     * @param context
     * @return 为空说明 context不是FragmentActivity或空
     */
    fun getFragmentActivity(context: Context): FragmentActivity? {
        if (context is FragmentActivity) {
            return context
        } else if (context is ContextWrapper) {
            // Only one level is checked, so a wrapper around another wrapper around an activity
            // still yields null.
            val baseContext: Context? = context.baseContext
            return if (baseContext is FragmentActivity) {
                baseContext
            } else {
                null
            }
        }
        return null
    }
}
