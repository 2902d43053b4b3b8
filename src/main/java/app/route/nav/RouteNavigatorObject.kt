package app.route.nav

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

// The route helpers of this package, as the callers reach them.
object RouteNavigator {

    fun navigateTo(context: Context, path: String) = app.route.nav.navigateTo(context, path)

    fun navigateToPath(context: Context, path: String) = app.route.nav.navigateToPath(context, path)

    fun navigateWithParam(context: Context, group: String, path: String) =
        app.route.nav.navigateWithParam(context, group, path)

    fun navigateWithListener(context: Context, path: String, listener: (Postcard) -> Unit) =
        app.route.nav.navigateWithListener(context, path, listener)

    fun navigate(context: Context, group: String, path: String, callback: (Postcard) -> Unit) =
        navigateWithCallback(context, group, path, callback)
}
