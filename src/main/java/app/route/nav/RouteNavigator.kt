/*
 * Top-level helpers that open an ARouter route and pass the caller's `path` as a string extra.
 * `navigateTo`, `navigateToPath` and `navigateWithListener` differ only in the fixed route they
 * build.
 */
package app.route.nav

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.Postcard

// Builds the route and passes the value as a single string extra
fun navigateWithParam(context: Context, group: String, path: String) {

    // The `group` argument is the route given to ARouter, and `path` only travels as the extra
    // value.
    ARouter.getInstance().build(group)
        .withString(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 155), path)
    .navigation(context)
}

fun navigateTo(context: Context, path: String) {
    navigateWithParam(context, ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 149), path)
}

fun navigateToPath(context: Context, path: String) {
    navigateWithParam(context, ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 34), path)
}

fun navigateWithListener(context: Context, path: String, listener: (Postcard) -> Unit) {

    navigateWithCallback(context, ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 64), path, listener)
}

// Lets the caller adjust the postcard before navigating
fun navigateWithCallback(context: Context, group:String, path: String, callback: (Postcard) -> Unit) {

    val postcard = ARouter.getInstance().build(group)
        .withString(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 97), path)
    // The callback runs before `navigation`, so any extras or flags it adds reach the target. If
    // it throws, no navigation happens.
    callback(postcard)
    postcard.navigation(context)
}
