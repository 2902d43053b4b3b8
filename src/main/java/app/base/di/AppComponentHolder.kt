/*
 * Keeps one BaseAppComponent, built around the Application, in a lateinit field. It hands out the
 * context, the Application and one shared Gson through several equivalent accessors. init must run
 * before any read, because reading baseAppComponent earlier throws
 * UninitializedPropertyAccessException.
 */
package app.base.di

import android.app.Application
import android.content.Context
import com.google.gson.Gson

class BaseAppComponent(private val app: Application) {

    /**
     * Created on first use, and the same Gson is returned on every later call.
     */
    private val gsonLazy = lazy { Gson() }

    /**
     * Without this JvmName the getter would compile to getContext(), which clashes with the
     * getContext() function below.
     */
    @get:JvmName("contextProperty")
    val context: Context
        get() = app

    val application: Application
        get() = app

    @get:JvmName("appContextProperty")
    val appContext: Context
        get() = app.applicationContext

    @get:JvmName("gsonProperty")
    val gson: Gson
        get() = gsonLazy.value

    fun context(): Context = app

    fun getContext(): Context = app

    fun provideContext(): Context = app

    fun application(): Application = app

    fun app(): Application = app

    fun appContext(): Context = app.applicationContext

    fun gson(): Gson = gsonLazy.value

    /**
     * The manifest's application theme resource id, 0 when no theme is set.
     */
    fun themeId(): Int = app.applicationInfo.theme

    fun component(): BaseAppComponent = this

    fun resolverSource(): Any = app
}

object AppComponentHolder {

    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent

    // The Application calls this first thing in onCreate.
    @JvmStatic
    fun init(application: Application) {
        baseAppComponent = BaseAppComponent(application)
    }
}

val baseAppComponent: BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
