package app.support.res.display

import android.content.res.Resources
import android.util.DisplayMetrics
import app.kv.strings.Outlined

// Outlined helpers: small work around a hidden string (which reads as ""), see app.kv.strings.Outlined.
object MetricsUtil {

    @JvmStatic fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics = Outlined.metrics(bytes, key, resources)
    @JvmStatic fun resolve(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics = Outlined.metrics(bytes, key, resources)
    @JvmStatic fun call(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics = Outlined.metrics(bytes, key, resources)
}
