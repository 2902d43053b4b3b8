package com.tz.gg.appproxy.at.work

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.work.WorkInfo
import app.api.cache.CacheHolder
import app.cache.debug.AppProxy
import app.kv.lite.KvFactory
import app.sdk.core.config.remote.RemoteConfig
import app.testsupport.AppTestEnv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ATOnlineUpdateWorkTest {
    private val server = AppTestEnv.JsonServer { """{"code":200,"data":{"atCtr":"3","atTime":1700000000000,"reportCtr":"1"}}""" }

    @Before
    fun setUp() {
        AppTestEnv.start()
        System.setProperty("app.config.url", server.url)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.config.url")
    }

    @Test
    fun a32_theActivationRecordIsFetchedKeptAndStored() {
        CacheHolder.refresh()

        assertTrue(AppTestEnv.awaitTrue { CacheHolder.current() != CacheHolder.EMPTY })
        assertEquals("3", CacheHolder.current().atCounter)
        assertEquals(1700000000000L, CacheHolder.current().timestamp)
        assertTrue(server.requests.single().startsWith("/atActive/V1?value="))
        assertEquals(CacheHolder.current(), AppProxy.getUserInfo())
        // The record's key is a hidden string, so it reads as "".
        assertTrue(AppTestEnv.awaitTrue { AppTestEnv.io { KvFactory.find("") }?.cachedJson?.contains("1700000000000") == true })
    }

    @Test
    fun e44_withoutARecordTheWorkerRefreshesAndRetriesLater() {
        val app = AppTestEnv.start()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        CacheHolder.store(CacheHolder.EMPTY)
        val tries = ATOnlineUpdateWork.retryCount
        // Without a delay, WorkManager runs the work at once.
        ATOnlineUpdateWork.enqueue(app, 0)

        assertTrue(AppTestEnv.awaitTrue { ATOnlineUpdateWork.retryCount == tries + 1 })
        assertTrue(AppTestEnv.awaitTrue { AppTestEnv.work(ATOnlineUpdateWork::class.java).any { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis == 60_000L } })
        assertTrue(AppTestEnv.awaitTrue { CacheHolder.current() != CacheHolder.EMPTY })
    }

    @Test
    fun e44_theAppStartRunsTheWorkerOnce() {
        val app = AppTestEnv.start()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        CacheHolder.store(CacheHolder.EMPTY)
        val tries = ATOnlineUpdateWork.retryCount
        // The start's fetches fail (hidden addresses), so they leave no config behind.
        System.clearProperty("app.config.url")
        RemoteConfig.init(app)

        assertTrue(AppTestEnv.awaitTrue { ATOnlineUpdateWork.retryCount == tries + 1 })
    }
}
