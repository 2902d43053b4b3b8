package app.route.nav.impl

import android.webkit.DownloadListener
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader

// Hands a page's download to the downloader service, when one is routed.
class FileDownloadListener : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url.isNullOrEmpty()) return
        ARouter.getInstance().navigation(IDownloader::class.java)?.download(url)
    }
}
