package app.base.core.lib.util.props

import android.content.Context
import android.content.pm.PackageManager

// Reads the app's build-time properties: the manifest's application meta-data.
object AppPropertyReader {

    fun readString(context: Context, key: String, defaultValue: String): String {
        val meta = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        return meta?.get(key)?.toString() ?: defaultValue
    }
}
