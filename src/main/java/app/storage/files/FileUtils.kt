/*
 * Static helpers for file names, the public DCIM path, file copies, recursive deletion and hashing
 * a string to hex. The two delete overloads route through toFile and deleteRecursively, while the
 * other helpers stand alone. Failures come back as false or, for md5, as the unchanged input.
 */
package app.storage.files

import android.os.Environment
import android.util.Log
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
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
        // Whichever separator comes last wins: for a/b\c.txt the indices are 1 and 3, so
        // substring(4) gives c.txt. With no separator both are -1 and the whole path is returned.
        return path.substring(maxOf(i, j) + 1)
    }

    val dcimDir: String
        /**
         * JvmName stops this getter from clashing with getDcimDir() on the JVM, where both would
         * otherwise have the same name.
         */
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
            // Only an existing, readable regular file is copied; otherwise false is returned
            // before dst is opened.
            if (!srcFile.exists() || !srcFile.isFile || !srcFile.canRead()) return false
            val inS = FileInputStream(src)
            val os = FileOutputStream(dst)
            val buf = ByteArray(1024)
            var len: Int
            // Reads up to 1024 bytes per pass and writes exactly len of them, stopping when read
            // returns -1.
            while (inS.read(buf).also { len = it } != -1) os.write(buf, 0, len)
            inS.close(); os.flush(); os.close()
            true
        } catch (e: Exception) {
            // Any exception during the copy is logged with its message and reported as false.
            Log.d(StringCipher.decrypt(byteArrayOf(), 64), StringCipher.decrypt(byteArrayOf(), 234) + e.message)
            false
        }
    }

    fun deleteRecursively(directory: File): Boolean {
        // A missing path counts as already deleted, while a plain file is refused with false.
        if (!directory.exists()) return true
        if (!directory.isDirectory) return false
        val files = directory.listFiles()
        // listFiles can return null, so this check guards the loop, and an empty directory goes
        // straight to its own delete.
        if (files.isNullOrEmpty().not()) {
            for (f in files!!) {
                if (f.isFile) {
                    // The first failed deletion returns false at once and leaves the rest of the
                    // tree in place.
                    if (!f.delete()) return false
                } else if (f.isDirectory) {
                    if (!deleteRecursively(f)) return false
                }
            }
        }
        // The directory is removed last, because it must be empty before it can be deleted.
        return directory.delete()
    }

    fun delete(path: File?): Boolean {
        if (path == null) return false
        return if (path.isDirectory) {
            deleteRecursively(path)
        } else {
            // A missing path counts as success, and an existing non-directory is deleted only if
            // it is a regular file.
            !path.exists() || (path.isFile && path.delete())
        }
    }
    fun delete(path: String?): Boolean = delete(toFile(path))

    /**
     * Null or empty paths map to null, so delete(String?) returns false for them.
     */
    fun toFile(path: String?): File? = if (path.isNullOrEmpty()) null else File(path)

    // Returns the input unchanged when it is empty or hashing fails.
    fun md5(str: String): String {
        if (str.isEmpty()) return str
        try {
            // The algorithm name comes from the decoding call, and an unknown name throws
            // NoSuchAlgorithmException, which is caught below.
            val md = MessageDigest.getInstance(
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(
                    ByteArray(0),
                    160
                )
            )
            val md5Bytes = md.digest(str.toByteArray())
            val hexValue = StringBuffer()
            for (byteTmp in md5Bytes) {
                // Masking with 0xff maps negative bytes into 0..255, so -1 becomes ff rather than
                // ffffffff.
                val value = byteTmp.toInt() and 0xff
                var h = Integer.toHexString(value)
                // toHexString drops leading zeros, so values below 16 give a single character and
                // get the decoded prefix in front.
                if (h.length == 1) h = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(-93), 147) + h
                hexValue.append(h)
            }
            return hexValue.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return str
    }
}
