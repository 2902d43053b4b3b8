/*
 * Each sender builds a route name from fixed strings, a stored integer, the app_name resource and
 * the AppProxy channel, then passes it to RouteNavigator with a fixed group and path. The two
 * senders differ only in those fixed strings.
 */
package app.core.util

import app.base.res.ResourceHelper
import app.cache.debug.AppProxy
import com.xuandroidaar.xrnctspark.R
import app.route.nav.impl.RouteNavigator
import oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0
import ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O

fun sendCrashReport() {
  val path = buildString {
    append(o0OOooO0(byteArrayOf(), 94))
    append(readStoredInt())
    append(o0OOooO0(byteArrayOf(), 131))
    append(ResourceHelper.getString(R.string.app_name))
    append(o0OOooO0(byteArrayOf(), 118))
    append(AppProxy.instance.channel)
  }
  RouteNavigator.navigate(
      null,
      request =
          RouteNavigator.RouteRequest(
              name = path,
              group = o0OOooO0(byteArrayOf(), 67),
              path = o0OOooO0(byteArrayOf(), 107),
          ),
  )
}

fun sendFeedbackReport() {
  val path = buildString {
    append(o0OOooO0(byteArrayOf(), 91))
    append(readStoredInt())
    append(oOO0o0O(byteArrayOf(), 118))
    append(ResourceHelper.getString(R.string.app_name))
    append(o0OOooO0(byteArrayOf(), 184))
    append(AppProxy.instance.channel)
  }
  RouteNavigator.navigate(
      null,
      request =
          RouteNavigator.RouteRequest(
              name = path,
              group = oOO0o0O(byteArrayOf(), 253),
              path = o0OOooO0(byteArrayOf(), 92),
          ),
  )
}

/**
 * The first call builds the shared AssetLoader through instanceHolder.
 */
fun readStoredInt(): Int {
  val raw = AssetLoader.instanceHolder.value.getProperty(oOO0o0O(byteArrayOf(), 108))
  // A value that is not a valid integer falls back to 1; for example "12" gives 12 and "abc" gives
  // 1.
  return raw.toIntOrNull() ?: 1
}
