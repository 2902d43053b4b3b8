/*
 * Gives Java callers static access to the application Context, taken from the app's dependency
 * component.
 */
package ooOO000o.ooO0O0o0.oOO0o0O.oOO0o0O.oOO0o0O

import android.content.Context
import app.base.di.AppComponentHolder

// The application context.
object o0OoOoOO {
    @JvmStatic
    fun oOO0o0O(): Context = AppComponentHolder.baseAppComponent.context()
}
