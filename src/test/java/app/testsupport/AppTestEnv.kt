package app.testsupport

import android.app.Application
import android.os.Looper
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.base.di.AppComponentHolder
import app.auth.session.SessionManager
import app.cache.debug.AppProxy
import app.cache.debug.EventBroadcaster
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Starts the parts the app's Application starts (component holder, app proxy, WorkManager for tests).
object AppTestEnv {
    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        AppProxy.init(app, "test-app", "test-key", "test-channel")
        SessionManager.subscription = null
        // The last test's work database is closed here, not left to a finalizer's native close.
        WorkManagerTestInitHelper.closeWorkDatabase()
        // Work without a delay runs at once, on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app,
            Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG).setExecutor(SynchronousExecutor())
                .setTaskExecutor(SynchronousExecutor()).build()
        )
        return app
    }

    // The app's event log keeps its last 200 events: a test marks the last one and reads what came after it.
    fun eventMark(): EventBroadcaster.Event? = EventBroadcaster.events.lastOrNull()

    fun eventsSince(mark: EventBroadcaster.Event?): List<EventBroadcaster.Event> =
        EventBroadcaster.events.let { all -> all.drop(all.indexOfLast { it === mark } + 1) }

    // Runs the main looper until the condition holds or five seconds have passed.
    fun awaitTrue(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    // Runs a block off the main thread, as the app does with its database, and returns its result.
    fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    // The work of one worker class: WorkManager tags each request with its worker's class name.
    fun work(worker: Class<*>): List<WorkInfo> =
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(worker.name).get()

    // A local HTTP server that answers every request with the given JSON and keeps the request paths.
    class JsonServer(private val body: () -> String) {
        val requests = mutableListOf<String>()
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                synchronized(requests) { requests.add(exchange.requestURI.toString()) }
                val bytes = body().toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }

        val url: String
            get() = "http://127.0.0.1:${server.address.port}/"

        fun stop() = server.stop(0)
    }
}
