/*
 * Moves a media file into a recycle area before deleting it from the media store. check reads the
 * held value and, for a MediaItem with a path, picks a destination directory: an external-storage
 * subfolder, else the cache dir, else a built path. It copies the file there and, only if the copy
 * finished, calls remove, which deletes the store row and reports a RemoveStatus. On either
 * reported status the copy is recorded as a PreviewEntity through GalleryViewModel2.
 * removeCallback is told the status, except in the unhandled branches.
 */
package app.gallery.job.recycled

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.codec.builder.core.StringAppender
import app.codec.text.crypt.core.TextDecoder
import app.context2.ContextUtils
import app.gallery.entity.PreviewEntity
import app.util.async.Condition
import app.gallery.model.MediaItem
import app.media.video.MediaStoreHelper
import app.media.video.VideoStore
import app.gallery.viewmodel.GalleryViewModel2
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import com.vellafen.gallery.datebase.GalleryDataBase
import strings.runtime.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.max
import app.ads.AdLogger

/**
 * A Condition whose check does the recycling work as a side effect; context is used for content
 * access and, when it is an Activity, to host the system delete-confirmation prompt.
 */
class MediaFileRemover(
    private val target: Condition.ValueHolder,
    val context: Context,
    private val removeCallback: ((RemoveStatus) -> Unit)?

) : Condition {
    /**
     * Returns true on every path, including skipped items and failed copies. The outcome reaches
     * the caller only through removeCallback, which is not invoked when the copy fails or the path
     * is null.
     */
    override fun check(): Boolean {
        Log.d(
            TextDecoder.decode(byteArrayOf(), 77),
            TextDecoder.decode(byteArrayOf(), 230)
        )
        // Only MediaItem values are handled; any other value, including null, falls straight
        // through to return true.
        when (val any = target.value) {
            is MediaItem -> {
                // subtitle is treated as the source file path throughout this class; a null path
                // means nothing is copied or deleted.
                val path = any.subtitle
                if (path != null) {
                    val appContext = ContextUtils.getAppContext()
                    // Gates deletion: remove is called only when this has been set by a completed
                    // copy, so an original whose copy failed is left in place.
                    var needRecycle = false
                    // A NullPointerException from the platform call is caught, so check goes on
                    // with a substitute state value instead of failing.
                    val externalStorageState = try {
                        Environment.getExternalStorageState()
                    } catch (e: NullPointerException) {
                        ""
                    }
                    // Prefer a directory on external storage, then the cache dir, then a fixed fallback path
                    var destCacheDir: File? = run {
                        // The external directory is used only when the storage state matches the
                        // expected value and the app holds the checked permission; otherwise run
                        // yields null and the cache dir is tried.
                        if (TextDecoder.decode(byteArrayOf(), 1) == externalStorageState &&
                            appContext.checkCallingOrSelfPermission(TextDecoder.decode(byteArrayOf(), 44)) ==
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            val dataDir = File(
                                File(Environment.getExternalStorageDirectory(), TextDecoder.decode(byteArrayOf(), 145)),
                                TextDecoder.decode(byteArrayOf(), 33)
                            )
                            // The package name forms one level of the path, so each app gets its
                            // own subtree under the shared data directory.
                            val appDir = File(File(dataDir, appContext.packageName), TextDecoder.decode(byteArrayOf(), 29))
                            // The marker file is created only when appDir itself is new. Failing
                            // to create appDir abandons the external choice, while a failed marker
                            // file is only logged.
                            if (!appDir.exists()) {
                                if (!appDir.mkdirs()) {
                                    Log.d(StringDecoder.decode(byteArrayOf(), 242), StringDecoder.decode(byteArrayOf(), 200))
                                    return@run null
                                }
                                try {
                                    File(appDir, StringDecoder.decode(byteArrayOf(), 67)).createNewFile()
                                } catch (e: IOException) {
                                    Log.d(TextDecoder.decode(byteArrayOf(), 153), TextDecoder.decode(byteArrayOf(), 185))
                                }
                            }
                            // A missing recycle directory is created here; if mkdirs fails, run
                            // yields null and the cache dir is used instead.
                            val recycledDir = File(appDir, TextDecoder.decode(byteArrayOf(), 102))
                            if (!recycledDir.exists() && !recycledDir.mkdirs()) {
                                Log.d(TextDecoder.decode(byteArrayOf(), 217), StringDecoder.decode(byteArrayOf(), 190))
                                null
                            } else {
                                recycledDir
                            }
                        } else {
                            null
                        }
                    }
                    if (destCacheDir == null) {
                        destCacheDir = appContext.cacheDir
                    }
                    // Reached only if cacheDir is also null. The path is built from a prefix plus
                    // the package name and is not created here; the mkdirs before the copy creates
                    // it.
                    if (destCacheDir == null) {
                        val fallbackPath = StringAppender.decodeAppend(
                            byteArrayOf(), 190,
                            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 40)).append(appContext.packageName)
                        )
                        val tag = TextDecoder.decode(byteArrayOf(), 3)
                        val message = String.format(TextDecoder.decode(byteArrayOf(), 46), fallbackPath)
                        Log.d(tag, message)
                        destCacheDir = File(fallbackPath)
                    }
                    val absolutePath = destCacheDir.absolutePath
                    val separator = StringDecoder.decode(byteArrayOf(), 73)
                    // The copy lands under a folder named after createdAt, so files with the same
                    // name from different items do not collide. The name is cut after the last '/'
                    // or '\\': for "/sdcard/DCIM/x.jpg" the indices are 12 and -1, max gives 12,
                    // and substring(13) yields "x.jpg". With neither separator, -1 + 1 = 0 keeps
                    // the whole path.
                    val destPath =
                        absolutePath + separator + any.createdAt + separator + path.substring(max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1)
                    if (destPath != null) {
                        Log.d(TextDecoder.decode(byteArrayOf(), 254), TextDecoder.decode(byteArrayOf(), 71) + destPath)
                        val sourcePath = any.subtitle!!
                        try {
                            val srcFile = File(sourcePath)
                            // Only an existing, readable regular file is copied; for anything else
                            // needRecycle stays false and the original is not deleted.
                            if (srcFile.exists() && srcFile.isFile && srcFile.canRead()) {
                                // The createdAt folder is new for each item, so the parent
                                // directories must exist before FileOutputStream opens the target.
                                File(destPath).parentFile?.mkdirs()
                                val streamFrom: InputStream = FileInputStream(sourcePath)
                                val streamTo: OutputStream = FileOutputStream(destPath)
                                val bytes = ByteArray(1024)
                                var temp: Int //将写到缓冲区，在遍历
                                // read returns the byte count, or -1 at end of stream. temp keeps
                                // that count so only the filled part of the 1024-byte buffer is
                                // written, e.g. 300 bytes on a final partial read.
                                while (-1 != streamFrom.read(bytes).also {
                                        temp = it
                                    })
                                    streamTo.write(bytes, 0, temp)
                                streamFrom.close()
                                streamTo.flush()//刷新关闭流
                                streamTo.close()
                                // Set only after both streams are closed, so an exception anywhere
                                // in the copy leaves it false.
                                needRecycle = true
                            }
                        } catch (exception: Exception) {
                            // A copy failure is only logged; since needRecycle stays false, remove
                            // is skipped and no callback fires.
                            Log.d(TextDecoder.decode(byteArrayOf(), 20), StringDecoder.decode(byteArrayOf(), 76) + exception.message)
                        }
                        Log.d(StringDecoder.decode(byteArrayOf(), 161), StringDecoder.decode(byteArrayOf(), 110) + needRecycle)
                        if (needRecycle) {
                            // remove reports at most one status. REMOVED and REJECT_BY_PERMISSION
                            // are handled, and any other status is ignored.
                            remove(any) { status ->
                                when (status) {
                                    RemoveStatus.REMOVED -> {
                                        // isVideoUrl is checked before isStreamUrl, so an item
                                        // matching both gets the video type; one matching neither
                                        // is stored with a null type.
                                        var type: String? = null
                                        when {
                                            any.isVideoUrl() -> type = StringDecoder.decode(byteArrayOf(), 250)
                                            any.isStreamUrl() -> type = StringDecoder.decode(byteArrayOf(), 164)
                                        }
                                        val database = GalleryDataBase.instance
                                        val galleryDao = database.galleryDao()
                                        // A new view model is built over the singleton database's
                                        // DAO for each insert. createdAt!! throws if the item has
                                        // no createdAt.
                                        val galleryViewModel = GalleryViewModel2(galleryDao)
                                        galleryViewModel.insert(
                                            PreviewEntity(
                                                any.createdAt!!,
                                                destPath, any.position, type, System.currentTimeMillis()
                                            )
                                        )
                                        // The callback runs after the insert has been issued, so
                                        // listeners hear of the removal after the record is
                                        // queued.
                                        removeCallback?.invoke(status)
                                    }
                                    // Here the callback runs first, before the direct file
                                    // deletion and the database insert below.
                                    RemoveStatus.REJECT_BY_PERMISSION -> {
                                        removeCallback?.invoke(status)
                                        val removedPath = any.subtitle
                                        if (removedPath != null) {
                                            val file = File(removedPath)
                                            // A regular file is deleted on its own; any other path
                                            // is handed to deleteRecursively, and a false result
                                            // is logged as a failure.
                                            if (file.isFile) {
                                                try {
                                                    file.delete()
                                                } catch (exception: Exception) {
                                                    AdLogger.DispatchLogger("FileUtils deleteFile failed,file=$removedPath")
                                                }
                                            } else {
                                                try {
                                                    if (!file.deleteRecursively()) {
                                                        AdLogger.DispatchLogger("FileUtils deleteFile-dir failed,file=$removedPath")
                                                    }
                                                } catch (ignored: IOException) {
                                                    AdLogger.DispatchLogger("FileUtils deleteFile-dir failed,file=$removedPath")
                                                }
                                            }
                                        }
                                        // The original is deleted here too, so its copy is listed in the bin as on removal
                                        val type = if (any.isVideoUrl()) StringDecoder.decode(byteArrayOf(), 250)
                                            else if (any.isStreamUrl()) StringDecoder.decode(byteArrayOf(), 164) else null
                                        // No callback follows this insert, because removeCallback
                                        // was already invoked at the top of this branch.
                                        GalleryViewModel2(GalleryDataBase.instance.galleryDao()).insert(
                                            PreviewEntity(any.createdAt!!, destPath, any.position, type, System.currentTimeMillis())
                                        )
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Always true, whatever happened above.
        return true
    }

    /**
     * 真正删除文件
     */
    fun remove(item: MediaItem, callback: (RemoveStatus) -> Unit) {
        // The store row is addressed by the item's createdAt used as a row id. An item with an
        // empty or null subtitle does nothing and reports no status.
        val activity = context
        when {
            // Video items use MediaStoreHelper's content URI; every other item uses VideoStore's.
            item.isVideoUrl() -> {
                val mediaStoreHelper = MediaStoreHelper()
                if (!item.subtitle.isNullOrEmpty()) {
                    val contentResolver = activity.applicationContext.contentResolver
                    val uri = ContentUris.withAppendedId(mediaStoreHelper.contentUri(), item.createdAt!!)
                    try {
                        // REMOVED is reported whenever delete returns without throwing, whatever
                        // row count it returns.
                        contentResolver.delete(uri, null, null)
                        Log.d(StringDecoder.decode(byteArrayOf(), 214), TextDecoder.decode(byteArrayOf(), 202) + item.subtitle)
                    } catch (exception: Exception) {
                        // On Android Q and later, a RecoverableSecurityException with an Activity
                        // context launches the system confirmation with REQUEST_CHECK_OPERATION.
                        // The options Bundle carries the item's path. Any other exception reports
                        // no status at all.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            exception is RecoverableSecurityException && activity is Activity
                        ) {
                            //次级安全异常时，第二次确认
                            val extra = Bundle()
                            extra.putString(StringDecoder.decode(byteArrayOf(), 10), item.subtitle)
                            activity.startIntentSenderForResult(
                                exception.userAction.actionIntent.intentSender, REQUEST_CHECK_OPERATION,
                                null, 0, 0, 0, extra
                            )
                            callback(RemoveStatus.REJECT_BY_PERMISSION)
                        }
                        Log.d(TextDecoder.decode(byteArrayOf(), 20), StringDecoder.decode(byteArrayOf(), 131) + item.subtitle)
                        return
                    }
                    callback(RemoveStatus.REMOVED)
                }
            }
            else -> {
                val videoStore = VideoStore()
                if (!item.subtitle.isNullOrEmpty()) {
                    val contentResolver = activity.contentResolver
                    val uri = ContentUris.withAppendedId(videoStore.contentUri(), item.createdAt!!)
                    try {
                        contentResolver.delete(uri, null, null)
                        Log.d(TextDecoder.decode(byteArrayOf(), 150), StringDecoder.decode(byteArrayOf(), 32) + item.subtitle)
                    } catch (exception: Exception) {
                        // This branch differs from the video one: a RecoverableSecurityException
                        // without an Activity reports nothing, and any other exception is reported
                        // as REMOVED.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && exception is RecoverableSecurityException) {
                            if (activity is Activity) {
                                //次级安全异常时，第二次确认
                                activity.startIntentSenderForResult(
                                    exception.userAction.actionIntent.intentSender, REQUEST_CHECK_OPERATION,
                                    null, 0, 0, 0, null
                                )
                                callback(RemoveStatus.REJECT_BY_PERMISSION)
                            }
                        } else {
                            callback(RemoveStatus.REMOVED)
                        }
                        Log.d(StringDecoder.decode(byteArrayOf(), 3), StringDecoder.decode(byteArrayOf(), 65) + item.subtitle)
                        return
                    }
                    callback(RemoveStatus.REMOVED)
                }
            }
        }
    }

    companion object {
        /**
         * The request code passed to startIntentSenderForResult; the hosting Activity receives the
         * user's answer under this code.
         */
        const val REQUEST_CHECK_OPERATION = 100

        /**
         * Calls StringDecoder.decode once when the companion object is initialized and discards
         * the result.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 118)
        }
    }
}
