package com.vellafen.sceneslib.desktopTools.memory

import android.app.ActivityManager
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.base.di.AppComponentHolder
import com.tencent.mmkv.MMKV
import app.receiver.SceneActionReceiver
import app.widget.memory.MemoryWidgetHelper
import app.widget.memory.MemoryWidgetScheduler
import com.xuandroidaar.xrnctspark.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

@RunWith(RobolectricTestRunner::class)
class MemoryWidgetTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))

    @Before
    fun setUp() {
        AppComponentHolder.init(context)
        MMKV.initialize(context)
        // AppManager asks for the activity service under its hidden name (""): the test registers it there.
        Shadow.extract<ShadowContextImpl>(context.baseContext)
            .setSystemService("", context.getSystemService(Context.ACTIVITY_SERVICE))
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        useMemory(total = 1000, available = 250)
    }

    @After
    fun tearDown() {
        MemoryWidgetScheduler.enabled = false
    }

    private fun useMemory(total: Long, available: Long) {
        val info = ActivityManager.MemoryInfo()
        info.totalMem = total
        info.availMem = available
        shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(info)
    }

    private fun iconOf(view: android.view.View) =
        shadowOf((view.findViewById<ImageView>(R.id.percent_icon)).drawable).createdFromResId

    @Test
    fun e24_placedWidgetShowsMemoryUse() {
        val id = widgets.createWidget(MemoryWidgetProvider::class.java, R.layout.scenes_widget_speed)

        val view = widgets.getViewFor(id)
        assertEquals("75", view.findViewById<TextView>(R.id.percent).text.toString())
        assertEquals(R.drawable.scenes_cir_9, iconOf(view))
        assertTrue(MemoryWidgetHelper.hasPinnedWidget(context))
    }

    @Test
    fun d37_enabledWidgetRunsTheUpdaterWorkAndQueuesTheNext() {
        val id = widgets.createWidget(MemoryWidgetProvider::class.java, R.layout.scenes_widget_speed)
        useMemory(total = 1000, available = 1000)

        MemoryWidgetProvider().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))

        assertEquals("0", widgets.getViewFor(id).findViewById<TextView>(R.id.percent).text.toString())
        // The unique work name is hidden (""), so WorkManager keeps each request apart: look them up by class.
        val queued = WorkManager.getInstance(context).getWorkInfosByTag(MemoryWidgetUpdaterWork::class.java.name).get()
            .filter { it.state == WorkInfo.State.ENQUEUED }
        assertTrue(queued.isNotEmpty())
        assertTrue(queued.all { it.initialDelayMillis == 5000L })
        useMemory(total = 1000, available = 0)
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(queued[0].id)
        assertEquals("100", widgets.getViewFor(id).findViewById<TextView>(R.id.percent).text.toString())
    }

    @Test
    fun d37_noWorkIsQueuedWhileNoWidgetIsEnabled() {
        MemoryWidgetScheduler.scheduleUpdates(context, 0L)

        assertTrue(WorkManager.getInstance(context).getWorkInfosByTag(MemoryWidgetUpdaterWork::class.java.name).get().isEmpty())
    }

    @Test
    fun d36_tappingTheWidgetRefreshesItThroughTheSceneReceiver() {
        val id = widgets.createWidget(MemoryWidgetProvider::class.java, R.layout.scenes_widget_speed)
        useMemory(total = 1000, available = 500)

        widgets.getViewFor(id).findViewById<FrameLayout>(R.id.rootView).performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        val sent = shadowOf(context).broadcastIntents.map { it.action }
        assertTrue(sent.contains(SceneActionReceiver.syncAction))
        assertEquals("50", widgets.getViewFor(id).findViewById<TextView>(R.id.percent).text.toString())
    }

    @Test
    fun d36_ringIconFollowsTheTwelveSteps() {
        val parent = FrameLayout(context)
        val steps = mapOf(0L to R.drawable.scenes_cir_1, 5L to R.drawable.scenes_cir_2, 59L to R.drawable.scenes_cir_7,
            99L to R.drawable.scenes_cir_11, 100L to R.drawable.scenes_cir_12, 120L to R.drawable.scenes_cir_1)
        for ((percent, icon) in steps) {
            val view = MemoryWidgetHelper.buildRemoteViews(context, percent)!!.apply(context, parent)
            assertEquals("percent $percent", icon, iconOf(view))
        }
    }

    @Test
    fun d36_noWidgetMeansNotPinned() {
        assertFalse(MemoryWidgetHelper.hasPinnedWidget(context))
    }

    @Test
    fun widgetProvidersAreDeclaredWithTheirWidgetInfo() {
        val found = context.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), PackageManager.GET_META_DATA
        ).associate { it.activityInfo.name to it.activityInfo.metaData?.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) }

        assertEquals(R.xml.memory_widget_info, found[MemoryWidgetProvider::class.java.name])
        assertEquals(R.xml.speed_widget_info, found["com.vellafen.wifispeed.widget.speed.SpeedWidgetProvider"])
        assertEquals("scenes_widget_speed", context.resources.getResourceEntryName(
            context.resources.getXml(R.xml.memory_widget_info).let { parser ->
                while (parser.name != "appwidget-provider") parser.next()
                parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0)
            }
        ))
    }
}
