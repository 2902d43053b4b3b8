package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.net.progress.ProgressInterceptor
import app.net.progress.ProgressListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

// The speed test's download: reads the file through the progress interceptor while running; its end,
// failure and close go to the listener, close once, when cancelled.
class NetworkDownloadManager(private val owner: LifecycleOwner) {

    var listener: ProgressListener? = null

    val running = AtomicBoolean(false)

    @Volatile
    private var call: Call? = null

    fun startDownload(url: String, progress: ProgressListener) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val client = OkHttpClient.Builder().addNetworkInterceptor(ProgressInterceptor(progress)).build()
                val request = Request.Builder().url(url).build()
                client.newCall(request).also { call = it }.execute().use { it.body?.source() }
                if (running.get()) withContext(Dispatchers.Main) { progress.onComplete(true) }
            } catch (e: Exception) {
                if (running.get()) withContext(Dispatchers.Main) { progress.onFailed(e) }
            }
        }
    }

    fun cancel() {
        if (running.compareAndSet(true, false)) {
            call?.cancel()
            listener?.onClose()
        }
    }
}
