package app.ui.ad.template.view.ext

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

// The lifecycle owner (activity) behind a view's context, if any.
fun Context.findHost(): LifecycleOwner? {
    var context: Context? = this
    while (context != null) {
        if (context is LifecycleOwner) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
