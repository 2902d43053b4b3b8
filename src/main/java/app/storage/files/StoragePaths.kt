/*
 * Builds a directory path from StorageUtils.appCacheDir and the package name, creates that
 * directory if it is missing, and returns it with a further decoded suffix. Both methods follow
 * the same order: build the path, call mkdirs, then append.
 */
package app.storage.files

import app.cache.debug.AppProxy
import app.core.strings.crypto.decode.StringDecoder
import app.core.text.builder.TextBuilders
import java.io.File

/**
 * 路径 & 目录工具
 */
object StoragePaths {

    init {
        StringDecoder.decode(byteArrayOf(), 172)
    }

    /**
     * 确保应用目录存在
     */
    fun ensureAppDir(): String {
        val pkgName = AppProxy.packageName()
        val base = StorageUtils.appCacheDir
        // With an empty base the prefix is empty, so dir holds only the decoded part.
        val prefix: String = if (base.isNotEmpty()) {
            TextBuilders.newBuilder(base).append(File.separatorChar).append(pkgName).toString()
        } else {
            ""
        }
        val dir = TextBuilders.appendDecoded(byteArrayOf(), 17, TextBuilders.newBuilder(prefix))
        val f = File(dir)
        if (!f.exists()) {
            // mkdirs also creates missing parents; its result is ignored, so a path is returned
            // even if creation failed.
            f.mkdirs()
        }
        // The returned path adds a decoded part beyond dir, and that extra part is never created
        // here.
        return TextBuilders.appendDecoded(byteArrayOf(), 222, TextBuilders.newBuilder(dir))
    }

    /**
     * 确保应用子目录存在
     */
    fun ensureSubDir(): String {
        val pkgName = AppProxy.packageName()
        val base = StorageUtils.appCacheDir
        val dir: String = if (base.isNotEmpty()) {
            TextBuilders.appendDecoded(
                byteArrayOf(),
                10,
                TextBuilders.newBuilder(base).append(File.separatorChar).append(pkgName).append(File.separatorChar)
            )
        } else {
            ""
        }
        val f = File(dir)
        if (!f.exists()) {
            f.mkdirs()
        }
        return TextBuilders.appendDecrypted(byteArrayOf(), 12, TextBuilders.newBuilder(dir))
    }
}
