/*
 * Starts or cancels Android DownloadManager downloads and keeps the enqueued request id in the
 * key-value store under a derived key. Call init first with a non-null context: it builds one
 * DownloadWatcher and registers it as a broadcast receiver. download then reads the stored id
 * asynchronously. If no id is stored, it enqueues a new request and saves that request's id; if an
 * id is stored, it cancels that request.
 */
package app.download.action

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.widget.Toast

import app.data.kv.KvUtils
import app.scene.strings.SceneStringDecoder
import strings.decode.StringDecoder

import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import com.tz.gg.zz.adsmodule.d.DownloadWatcher

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okio.ByteString.Companion.toByteString

@Route(path = "/extsrv/downloader")
class DownloaderImpl : IDownloader {

    /**
     * Set only by init, and it is lateinit, so reading it before a successful init throws.
     */
    lateinit var downloadWatcher: DownloadWatcher

    override fun init(context: Context?) {
        // A null context or a repeat call does nothing, so each instance creates at most one
        // watcher.
        if (context != null && !::downloadWatcher.isInitialized) {
            downloadWatcher = DownloadWatcher(context)
            downloadWatcher.also {
                // compareAndSet moves running from false to true for only one caller, so the
                // watcher is registered as a receiver at most once.
                if (it.running.compareAndSet(false, true)) {
                    val filter = IntentFilter().apply {
                        addAction(StringDecoder.decodeString(byteArrayOf(), 194))
                        addAction(SceneStringDecoder.decode(byteArrayOf(), 50))
                    }
                    it.appContext.registerReceiver(it, filter)
                }
            }
        }
    }

    override fun download(link: String) {
        val user = StringDecoder.decodeString(byteArrayOf(), 37)
        val itemId = link.hashCode()
        val itemKey =
            KvUtils.encrypt(user, byteArrayOf().toByteString().hex())
        // Both branches run in onSuccess, after the asynchronous lookup finishes.
        KvUtils.dao.findByKey(itemKey).subscribeBy(onSuccess = { id ->
            if (id.isEmpty()) {
                // No stored request id: start a new download named after the last path segment
                val name = link.substringBefore('?').substringAfterLast('/')
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val uri = Uri.parse(link)
                // Allows both mobile and Wi-Fi, and writes the file into the public Downloads
                // folder under name.
                val req = DownloadManager.Request(uri)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    .setTitle("${SceneStringDecoder.decode(byteArrayOf(), 81)}${itemKey}]")
                    .setDescription(StringDecoder.decodeString(byteArrayOf(), 103))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
                val reqId = Downloader.downloadManager.enqueue(req)
                // Once this id is saved, the next lookup with the same key finds it and takes the
                // cancel branch.
                KvUtils.save(itemKey, reqId.toString())
                Downloader.logger.info(
                    "${StringDecoder.decodeString(byteArrayOf(), 16)}$itemKey${StringDecoder.decodeString(byteArrayOf(), 184)}$link${
                        SceneStringDecoder.decode(
                            byteArrayOf(), 155
                        )
                    }$reqId"
                )
                // Toasts must be shown on the main thread, and this callback may be running on a
                // different one.
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(
                        Downloader.context,
                        SceneStringDecoder.decode(byteArrayOf(), 194),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                // A stored request id: cancel that request
                val reqId = id.toLongOrNull() ?: 0L
                // toLongOrNull turns a stored value that is not a number into 0, so that value
                // ends in the warn branch instead of throwing.
                if (reqId > 0) {
                    val oldReq = Downloader.findRequest(reqId)
                    Downloader.logger.debug(
                        "${StringDecoder.decodeString(byteArrayOf(), 138)}$oldReq${
                            SceneStringDecoder.decode(
                                byteArrayOf(), 81
                            )
                        }$itemKey${StringDecoder.decodeString(byteArrayOf(), 101)}$link${
                            StringDecoder.decodeString(byteArrayOf(), 135)
                        }$id"
                    )
                    // This branch cancels the request but leaves the saved id in the store.
                    Downloader.cancelRequest(oldReq)
                } else {
                    Downloader.logger.warn(
                        "${StringDecoder.decodeString(byteArrayOf(), 224)}$itemKey${
                            SceneStringDecoder.decode(
                                byteArrayOf(), 99
                            )
                        }$link${SceneStringDecoder.decode(byteArrayOf(), 105)}$id"
                    )
                }
            }
        })
    }
}
