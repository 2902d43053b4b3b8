package app.module.feature.ads.download.store

import java.util.concurrent.ConcurrentHashMap

/** The ad-app downloads seen by the download watcher, by DownloadManager id. */
class ActivityModel private constructor() {

    class DownloadRecord(val downloadId: Long) {
        var completedAt: Long = 0L
    }

    companion object {
        val instance: ActivityModel by lazy { ActivityModel() }
    }

    private val records = ConcurrentHashMap<Long, DownloadRecord>()

    fun query(downloadId: Long): DownloadRecord = records.getOrPut(downloadId) { DownloadRecord(downloadId) }

    /** Marks the download as finished. */
    fun update(record: DownloadRecord) {
        record.completedAt = System.currentTimeMillis()
        records[record.downloadId] = record
    }

    fun isCompleted(downloadId: Long): Boolean = (records[downloadId]?.completedAt ?: 0L) > 0L
}
