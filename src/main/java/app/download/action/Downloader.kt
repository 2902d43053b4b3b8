package app.download.action

import android.app.DownloadManager
import android.content.Context
import app.ads.AdLogger
import app.context2.ContextUtils

// The system download manager and the app's log for downloads.
object Downloader {

    val context: Context
        get() = ContextUtils.getAppContext()

    val downloadManager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val logger: AdLogger.DispatchLogger = AdLogger.getLogger("Downloader")

    // The id of a download the manager still holds, or 0 when it holds none under that id.
    fun findRequest(reqId: Long): Long {
        downloadManager.query(DownloadManager.Query().setFilterById(reqId))?.use { cursor ->
            if (cursor.moveToFirst()) return reqId
        }
        return 0L
    }

    fun cancelRequest(reqId: Long) {
        if (reqId > 0) {
            downloadManager.remove(reqId)
        }
    }
}
