/*
 * Builds path strings under the external storage root, classifies file names by suffix, deletes
 * files and directory trees, and sums folder sizes. getAppCacheDir depends on
 * getExternalStoragePath returning an empty string to mean the root is unavailable. delete(path)
 * goes through toFile, and delete(file) hands directories to deleteRecursively. The recursive
 * delete and the size count both walk listFiles depth-first.
 */
package app.storage.files

import android.os.Environment
import java.io.File
import app.strings.builder.impl.DecodingStringBuilders
import app.strings.codec.decoder.impl.ByteStringDecoder
import runtime.text.TextDecoder

object StorageUtils {
    
    /**
     * Get external storage root path, or an empty string when the state check fails
     */
    fun getExternalStoragePath(): String {
        // The storage state is compared with a decoded string, and any other state gives an empty
        // string, which callers read as unavailable.
        return if (Environment.getExternalStorageState() == TextDecoder.decode(byteArrayOf(), 155)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
    }
    
    /**
     * Build a directory path under the external storage root
     */
    @get:JvmName("appCacheDirValue")
    val appCacheDir: String get() = getAppCacheDir()

    fun getAppCacheDir(): String {
        val externalPath = getExternalStoragePath()
        // An empty root stops the build here, so the result is never a path relative to the
        // working directory.
        return if (externalPath.isNotEmpty()) {
            // The path is the root, a separator, a decoded segment and another separator;
            // appendDecodedAndBuild then adds one more decoded part and returns the finished
            // string.
            val builder = DecodingStringBuilders.newBuilder(externalPath).append(File.separatorChar)
                .append(ByteStringDecoder.decode(byteArrayOf(), 91)).append(File.separatorChar)
            DecodingStringBuilders.appendDecodedAndBuild(byteArrayOf(), 71, builder)
        } else {
            ""
        }
    }
    
    /**
     * Get subdirectory path
     */
    fun getSubDirectory(child: String): String {
        // Unlike getAppCacheDir, this does not consult the storage state. It joins decoded
        // segments, the child and a trailing separator, then finishDecoded completes the string.
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 57)).append(File.separatorChar)
            .append(ByteStringDecoder.decode(byteArrayOf(), 146)).append(File.separatorChar).append(child).append(File.separatorChar)
        return DecodingStringBuilders.finishDecoded(byteArrayOf(), 116, builder)
    }
    
    /**
     * Convert string path to File
     */
    fun toFile(path: String?): File? {
        // Both null and empty input give null, so delete(path) returns false for either.
        return if (!path.isNullOrEmpty()) File(path) else null
    }
    
    /**
     * Check if file is audio
     */
    fun isAudioFile(fileName: String): Boolean {
        // Only the name is tested, not the content. A match is a case-insensitive suffix, so an
        // upper-case ending counts as well.
        return fileName.endsWith(TextDecoder.decode(byteArrayOf(), 194), ignoreCase = true) ||
                fileName.endsWith(ByteStringDecoder.decode(byteArrayOf(), 93), ignoreCase = true) ||
                fileName.endsWith(TextDecoder.decode(byteArrayOf(), 223), ignoreCase = true) ||
                fileName.endsWith(TextDecoder.decode(byteArrayOf(), 69), ignoreCase = true)
    }
    
    /**
     * Check if file is video
     */
    fun isVideoFile(fileName: String): Boolean {
        return fileName.endsWith(ByteStringDecoder.decode(byteArrayOf(), 68), ignoreCase = true) ||
                fileName.endsWith(TextDecoder.decode(byteArrayOf(), 150), ignoreCase = true) ||
                fileName.endsWith(ByteStringDecoder.decode(byteArrayOf(), 198), ignoreCase = true) ||
                fileName.endsWith(TextDecoder.decode(byteArrayOf(), 10), ignoreCase = true)
    }
    
    /**
     * Check if file is pdf
     */
    fun isPdfFile(fileName: String): Boolean {
        return fileName.endsWith(TextDecoder.decode(byteArrayOf(), 244), ignoreCase = true)
    }
    
    /**
     * Check if file is image
     */
    fun isImageFile(fileName: String): Boolean {
        return fileName.endsWith(TextDecoder.decode(byteArrayOf(), 208), ignoreCase = true) ||
                fileName.endsWith(TextDecoder.decode(byteArrayOf(), 18), ignoreCase = true) ||
                fileName.endsWith(ByteStringDecoder.decode(byteArrayOf(), 156), ignoreCase = true) ||
                fileName.endsWith(ByteStringDecoder.decode(byteArrayOf(), 25), ignoreCase = true) ||
                fileName.endsWith(TextDecoder.decode(byteArrayOf(), 127), ignoreCase = true) ||
                fileName.endsWith(TextDecoder.decode(byteArrayOf(), 84), ignoreCase = true) ||
                fileName.endsWith(ByteStringDecoder.decode(byteArrayOf(), 54), ignoreCase = true) ||
                fileName.endsWith(ByteStringDecoder.decode(byteArrayOf(), 79), ignoreCase = true) ||
                fileName.endsWith(ByteStringDecoder.decode(byteArrayOf(), 173), ignoreCase = true)
    }
    
    /**
     * Check if file is apk
     */
    fun isApkFile(fileName: String): Boolean {
        return fileName.endsWith(ByteStringDecoder.decode(byteArrayOf(), 254), ignoreCase = true)
    }
    
    /**
     * Delete file or directory
     */
    fun delete(file: File?): Boolean {
        // A null file, as from an empty or null path, reports failure.
        if (file == null) return false
        
        return if (file.isDirectory) {
            deleteRecursively(file)
        } else {
            // A missing path counts as deleted and returns true, while an existing entry that is
            // neither file nor directory returns false.
            !file.exists() || (file.isFile && file.delete())
        }
    }
    
    /**
     * Delete file or directory by path
     */
    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }
    
    /**
     * Delete directory recursively
     */
    fun deleteRecursively(directory: File): Boolean {
        // A missing directory counts as deleted, the same way delete treats a missing file.
        if (!directory.exists()) return true
        if (!directory.isDirectory) return false
        
        // If listFiles returns null, the children are skipped and the result rests on
        // directory.delete alone.
        directory.listFiles()?.forEach { file ->
            if (file.isFile) {
                // This return leaves deleteRecursively itself, because forEach is inline. The
                // first failure stops the walk and leaves the remaining entries in place.
                if (!file.delete()) return false
            } else if (file.isDirectory) {
                if (!deleteRecursively(file)) return false
            }
        }
        
        // This line runs only after every child has been removed, since a directory that still has
        // entries is not deleted.
        return directory.delete()
    }
    
    /**
     * Get folder size
     */
    fun getFolderSize(directory: File): Long {
        // A plain file passed here gives 0, not its length.
        if (!directory.exists() || !directory.isDirectory) return 0
        
        var size = 0L
        directory.listFiles()?.forEach { file ->
            size += if (file.isDirectory) {
                getFolderSize(file)
            } else {
                file.length()
            }
        }
        return size
    }
}
