/*
 * Robolectric tests for the speed home-screen widget. Widgets are placed through the shadow
 * AppWidgetManager, WorkManager runs synchronously, and WidgetWorkScheduler.enabled is static
 * state that is reset after each test. The tests check that enabling the widget draws it and
 * queues a delayed updater work, and that its buttons queue a refresh and start an activity of
 * this package. They also check that nothing is queued while the widget is off, and that
 * WidgetViewBuilder scales progress against the largest value seen.
 */
package com.vellafen.wifispeed.widget.speed

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.base.di.AppComponentHolder
import app.director.widget.WidgetViewBuilder
import app.director.widget.WidgetWorkScheduler
import com.tencent.mmkv.MMKV
import com.xuandroidaar.xrnctspark.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SpeedWidgetTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))

    @Before
    fun setUp() {
        AppComponentHolder.init(context)
        MMKV.initialize(context)
        // SynchronousExecutor runs enqueued work on the calling thread, so queue state can be read
        // as soon as a call returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
    }

    @After
    fun tearDown() {
        // The scheduler flag outlives each test, so it is switched off to keep the next test from
        // starting with refreshes enabled.
        WidgetWorkScheduler.enabled = false
    }

    /**
     * Pending refreshes are found by the worker's class-name tag, and only ENQUEUED ones are
     * counted, so finished or cancelled work is ignored.
     */
    private fun queuedWork() = WorkManager.getInstance(context)
        .getWorkInfosByTag(SpeedWidgetUpdaterWork::class.java.name).get()
        .filter { it.state == WorkInfo.State.ENQUEUED }

    @Test
    fun b06_enabledWidgetIsDrawnAndRefreshedByItsWorker() {
        val id = widgets.createWidget(SpeedWidgetProvider::class.java, R.layout.ud2)

        SpeedWidgetProvider().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))

        assertNotNull(widgets.getViewFor(id).findViewById<ProgressBar>(R.id.tyd))
        val next = queuedWork()
        assertTrue(next.isNotEmpty())
        // Every queued refresh must carry a delay of 5000 ms.
        assertTrue(next.all { it.initialDelayMillis == 5000L })
    }

    @Test
    fun b06_buttonsResumeTheRefreshAndBringTheAppToFront() {
        val id = widgets.createWidget(SpeedWidgetProvider::class.java, R.layout.ud2)
        // The scheduler is switched on by hand because this test sends no enabled broadcast.
        WidgetWorkScheduler.enabled = true
        val view = widgets.getViewFor(id)

        // After its click is delivered by idling the looper, the aon button must leave a refresh
        // queued.
        view.findViewById<Button>(R.id.aon).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(queuedWork().isNotEmpty())

        view.findViewById<Button>(R.id.rdh).performClick()
        ShadowLooper.idleMainLooper()
        // The rdh button must start an activity whose component belongs to this package.
        val started = shadowOf(context).nextStartedActivity
        assertEquals(context.packageName, started.component!!.packageName)
    }

    @Test
    fun b06_noRefreshIsQueuedWhileTheWidgetIsOff() {
        // With the scheduler off, even a request with zero delay must queue nothing.
        WidgetWorkScheduler.scheduleWidgetUpdate(context, 0L)

        assertTrue(queuedWork().isEmpty())
    }

    @Test
    fun b06_progressIsMeasuredAgainstTheLargestValueSeen() {
        val parent = FrameLayout(context)

        // 4096 comes first and is the largest value, so it fills the bar to 100; 1024 after it is
        // measured against 4096, giving 1024 × 100 / 4096 = 25, so the order of the two calls
        // matters.
        val first = WidgetViewBuilder.buildViews(context, 4096L)!!.apply(context, parent)
        val second = WidgetViewBuilder.buildViews(context, 1024L)!!.apply(context, parent)

        assertEquals(100, first.findViewById<ProgressBar>(R.id.tyd).progress)
        assertEquals(25, second.findViewById<ProgressBar>(R.id.tyd).progress)
    }
}
