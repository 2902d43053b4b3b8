/*
 * Walks the ContextWrapper base-context chain from this context to the first Activity, and returns
 * null when a context that is not a wrapper, or a null base, ends the chain.
 */
package app.utils.android.ext.context.activity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context != null) {
        if (context is Activity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
