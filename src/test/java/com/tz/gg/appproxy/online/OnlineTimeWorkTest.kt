package com.tz.gg.appproxy.online

import android.app.Application
import androidx.work.WorkInfo
import app.testsupport.AppTestEnv
import app.timesync.clock.ComponentRegistry
import app.timesync.clock.DriftPredicate
import app.timesync.clock.HttpTimeClient
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class OnlineTimeWorkTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
        start()
    }
    private var seenTime = 0L

    @Before
    fun setUp() {
        AppTestEnv.start()
        ComponentRegistry.components.clear()
        HttpTimeClient.url = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun tearDown() = server.stop(0)

    private fun work(): List<WorkInfo> = AppTestEnv.work(OnlineTimeWork::class.java)

    @Test
    fun d02_registeringAComponentQueuesTheTimeCheck() {
        ComponentRegistry.register("valid", object : DriftPredicate {
            override fun isDrifted(nowMillis: Long) = false
        })

        assertEquals(WorkInfo.State.ENQUEUED, work().single { !it.state.isFinished }.state)
    }

    @Test
    fun e45_driftedComponentsAreDroppedAndTheRestCheckedAgain() {
        ComponentRegistry.register("drifted", object : DriftPredicate {
            override fun isDrifted(nowMillis: Long) = true
        })
        ComponentRegistry.register("valid", object : DriftPredicate {
            override fun isDrifted(nowMillis: Long): Boolean {
                seenTime = nowMillis
                return false
            }
        })

        assertTrue(AppTestEnv.awaitTrue { ComponentRegistry.components.keys == setOf("valid") })
        assertTrue(Math.abs(System.currentTimeMillis() - seenTime) < 60_000)
        assertTrue(AppTestEnv.awaitTrue { work().any { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis == 30_000L } })
    }

    @Test
    fun e45_aTimeCheckThatCannotReachTheServerIsTriedAgain() {
        HttpTimeClient.url = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        ComponentRegistry.register("valid", object : DriftPredicate {
            override fun isDrifted(nowMillis: Long) = false
        })

        val info = work().single()
        assertEquals(listOf(WorkInfo.State.ENQUEUED, 1), listOf(info.state, info.runAttemptCount))
    }
}
