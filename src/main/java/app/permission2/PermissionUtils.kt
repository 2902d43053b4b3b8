/*
 * Decides whether the app has access, either through a started AppProxy with a stored boolean flag
 * set or through a persisted read Uri grant matching one decoded Uri string. When neither holds,
 * requestAccess opens an ARouter route carrying the title and reports false. PermissionUtils only
 * forwards to the top-level functions.
 */
package app.permission2

import android.content.ContentResolver
import android.content.Context
import android.os.Build
import app.cache.debug.AppProxy
import app.storage.files.PrefsStore
import com.alibaba.android.arouter.launcher.ARouter
import app.util.codec.strings.text.StringDecoder
import shared.codec.ByteStringDecoder

fun hasPersistedPermission(context: Context): Boolean {
    // Below Android R no persisted read grant is checked
    if (!isAtLeastR()) return true
    try {
        val contentResolver: ContentResolver = context.contentResolver
        // Only read grants count, so a grant on the matching Uri without read permission is
        // ignored.
        return contentResolver.persistedUriPermissions.any {
            it.isReadPermission && it.uri.toString() == ByteStringDecoder.decode(byteArrayOf(), 212)
        }
    } catch (e: Exception) {
        // Any failure while reading the grants is printed and the function falls through to return
        // false.
        e.printStackTrace()
    }
    return false
}

fun isAtLeastR() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
fun requestAccess(context: Context, title: String, callback: (Boolean) -> Unit) {
    if (AppProxy.instance.isStarted() && PrefsStore.instance.getBoolean2(StringDecoder.decode(byteArrayOf(), 108), false)) {
        // Started proxy with the stored flag set: access is granted without checking persisted grants
        callback(true)
        return
    }

    if (hasPersistedPermission(context)) {
        callback(true)
    } else {
        // The title travels as a string extra under a decoded key, and callback(false) runs as
        // soon as navigation() returns.
        ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 93)).withString(StringDecoder.decode(byteArrayOf(), 89), title).navigation()
        callback(false)
    }
}

// The short-video clean card calls these through the file's name.
object PermissionUtils {
    fun isAtLeastR() = app.permission2.isAtLeastR()
    fun hasPersistedPermission(context: Context) = app.permission2.hasPersistedPermission(context)
    fun requestAccess(context: Context, title: String, callback: (Boolean) -> Unit) =
        app.permission2.requestAccess(context, title, callback)
}
