/*
 * Relays download callbacks to the listener of a NetworkDownloadManager and keeps running byte and
 * file totals in two LongRef holders supplied by the caller, so the caller reads the same totals
 * that the listener receives.
 */
package app.scenes.networktest

import app.net.progress.ProgressListener
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref

/**
 * Download progress forwarder
 */
class DownloadProgressForwarder(
    private val manager: NetworkDownloadManager,
    private val bytesDone: Ref.LongRef,
    private val filesDone: Ref.LongRef
) : ProgressListener {

    override fun onClose() {}

    override fun onComplete(success: Boolean) {
        manager.listener?.onComplete(success)
    }

    override fun onFailed(exception: Throwable) {
        manager.listener?.onFailed(exception)
    }

    override fun update(delta: Long, total: Long, files: Long) {
        bytesDone.element += delta
        // A file counts as finished only when one update's delta equals total; for example, delta
        // 500, total 500 and files 1 adds 1 to filesDone.
        if (delta == total) {
            filesDone.element += files
        }
        // The totals are updated even when the manager has no listener.
        manager.listener?.update(
            delta, bytesDone.element, filesDone.element
        )
    }
}

typealias DownloadCompleteListener = DownloadProgressForwarder
