package app.scenes.networktest

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.model3.ResultCallback
import app.scenes.main.guide.base.items.AdTmplImageTextBinding
import com.sun.net.httpserver.HttpServer
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import java.net.InetSocketAddress
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkTestPageTest {

    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // Starts the page's download of the given address the way its load step does; true once the download closed.
    private fun download(url: String, model: NetworkTestViewModel): () -> Boolean {
        val host = host()
        var closed = false
        val continuation = Continuation<Boolean>(EmptyCoroutineContext) { closed = true }
        val callback = DownloadProgressCallback(url, Ref.LongRef(), System.currentTimeMillis(), continuation, model, host)
        val manager = NetworkDownloadManager(host).apply {
            listener = callback
            running.set(true)
        }
        model.downloadManager = manager
        manager.startDownload(url, DownloadCompleteListener(manager, Ref.LongRef(), Ref.LongRef()))
        return { closed }
    }

    @Test
    fun c18_speedTestCardOpensTheTestPageWithItsCallback() {
        val host = host()
        val callback = ResultCallback<Boolean> { }

        AdTmplImageTextBinding().showPermissionDialog(host, host.findViewById<ViewGroup>(android.R.id.content), callback)
        // The tip colour is hidden (""): the page's initView stops there (NetworkTestFragment.kt:94).
        runCatching { shadowOf(Looper.getMainLooper()).idle() }

        val page = host.supportFragmentManager.fragments.single() as NetworkTestFragment
        assertSame(callback, page.resultCallback)
    }

    @Test
    fun theDownloadReportsItsSpeedAndClosesWhenDone() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/file") { exchange ->
            val body = ByteArray(1 shl 20)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val model = NetworkTestViewModelFactory().create(NetworkTestViewModel::class.java)
            val closed = download("http://127.0.0.1:${server.address.port}/file", model)
            idleUntil(closed)

            assertTrue(closed())
            assertEquals(0, model.taskData.value!!.id)
            assertTrue(model.taskData.value!!.value!! > 0L)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun aDownloadThatFailsReportsTheErrorAndCloses() {
        val model = NetworkTestViewModelFactory().create(NetworkTestViewModel::class.java)
        // the page's default address is hidden (""), which fails the same way
        val closed = download("", model)
        idleUntil(closed)

        assertTrue(closed())
        assertEquals(-1, model.taskData.value!!.id)
    }
}
