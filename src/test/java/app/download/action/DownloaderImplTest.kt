/*
 * Checks the downloader service reached through an ARouter path. A link is queued into the
 * platform DownloadManager, with the URL's last path segment as the destination file name, and its
 * request id is stored in the key-value dao. The next download cancels the stored request.
 * Robolectric's shadow DownloadManager supplies the request counts and the queued request's
 * fields.
 */
package app.download.action

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import app.data.kv.KvUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloaderImplTest {

    /**
     * A getter rather than a stored field, so every access fetches the DownloadManager from the
     * current Robolectric application.
     */
    private val manager: DownloadManager
        get() = RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @Test
    fun b12_aLinkIsQueuedIntoDownloadsAndTheStoredRequestIsCancelledNextTime() {
        val downloader = ARouter.getInstance().build("/extsrv/downloader").navigation(RuntimeEnvironment.getApplication()) as IDownloader

        // Robolectric numbers requests from 0, a device from 1: an earlier download takes id 0.
        manager.enqueue(DownloadManager.Request(Uri.parse("https://example.com/earlier")))
        downloader.download("https://example.com/files/app.apk?v=2")
        // Idling the main looper lets any work the downloader posted there run before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Two requests: the earlier one plus the new link.
        assertEquals(2, shadowOf(manager).requestCount)

        // The stored value is converted to Long so it can be used as the shadow's request id.
        val storedId = KvUtils.dao.findByKey(KvUtils.encrypt("", "")).blockingGet().toLong()
        val queued = shadowOf(manager).getRequest(storedId)
        assertEquals("https://example.com/files/app.apk?v=2", shadowOf(queued).uri.toString())
        // The file name drops the query string: files/app.apk?v=2 gives app.apk.
        assertEquals("app.apk", shadowOf(queued).destination.lastPathSegment)

        // The stored key is hidden (""), so every link finds the first request and cancels it.
        downloader.download("https://example.com/files/other.apk")

        assertEquals(1, shadowOf(manager).requestCount)
        // The stored id no longer resolves to any request, so that request was the one cancelled.
        assertEquals(null, shadowOf(manager).getRequest(storedId))
    }
}
