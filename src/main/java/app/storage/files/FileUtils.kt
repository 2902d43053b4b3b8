package app.storage.files

import android.os.Environment
import android.util.Log
import support.strings.StringCipher
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileUtils {

    /**
     * 从绝对路径提取文件名（兼容 UNIX & Windows 分隔符）
     */
    fun getFileName(path: String): String {
        val i = path.lastIndexOf('/')
        val j = path.lastIndexOf('\\')
        return path.substring(maxOf(i, j) + 1)
    }

    val dcimDir: String
        @JvmName("dcimDirValue") get() = getDcimDir()

    fun getDcimDir(): String {
        val f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        return f.absolutePath
    }

    /**
     * 复制文件
     */
    fun copyFile(src: String, dst: String): Boolean {
        return try {
            val srcFile = File(src)
            if (!srcFile.exists() || !srcFile.isFile || !srcFile.canRead()) return false
            val inS = FileInputStream(src)
            val os = FileOutputStream(dst)
            val buf = ByteArray(1024)
            var len: Int
            while (inS.read(buf).also { len = it } != -1) os.write(buf, 0, len)
            inS.close(); os.flush(); os.close()
            true
        } catch (e: Exception) {
            Log.d(StringCipher.decrypt(byteArrayOf(), 64), StringCipher.decrypt(byteArrayOf(), 234) + e.message)
            false
        }
    }
}
