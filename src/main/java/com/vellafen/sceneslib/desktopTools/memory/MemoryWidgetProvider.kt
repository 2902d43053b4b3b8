/*
 * Drives the lifecycle of a home-screen memory widget. Every system callback first records an
 * analytics event. Enabling sets MemoryWidgetScheduler.enabled to true and starts its updates, and
 * disabling sets it to false. An update redraws each given widget id from the current memory usage
 * percent. Wherever the platform passes a null context, ContextUtils.getAppContext() is used
 * instead.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.cache.debug.EventBroadcaster
import app.context2.ContextUtils
import app.core.base.event.Analytics
import app.core.util.AppManager
import app.widget.memory.MemoryWidgetHelper
import app.widget.memory.MemoryWidgetScheduler
import app.support.text.codec.bytes.ByteStringDecoder
import guard.strings.StringDecoder

class MemoryWidgetProvider : AppWidgetProvider() {

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Analytics.onEvent(ByteStringDecoder.decode(byteArrayOf(), 8), StringDecoder.decodeString(byteArrayOf(), 131))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Analytics.onEvent(StringDecoder.decodeString(byteArrayOf(), 63), ByteStringDecoder.decode(byteArrayOf(), 222))
        // Android calls onDisabled once the last widget instance is removed, so the scheduler flag
        // is cleared only when no widget remains.
        MemoryWidgetScheduler.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Analytics.onEvent(StringDecoder.decodeString(byteArrayOf(), 238), StringDecoder.decodeString(byteArrayOf(), 55))
        EventBroadcaster.shared.send(StringDecoder.decodeString(byteArrayOf(), 108))
        // The flag is set before scheduleUpdates is called, and the delay of 0L requests the first
        // update without waiting.
        MemoryWidgetScheduler.enabled = true
        MemoryWidgetScheduler.scheduleUpdates(context ?: ContextUtils.getAppContext(), 0L)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive dispatches the broadcast to onUpdate, onEnabled and the other callbacks,
        // so their events are logged before the event below, which is logged for every broadcast.
        super.onReceive(context, intent)
        Analytics.onEvent(ByteStringDecoder.decode(byteArrayOf(), 186), ByteStringDecoder.decode(byteArrayOf(), 111))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Analytics.onEvent(ByteStringDecoder.decode(byteArrayOf(), 63), StringDecoder.decodeString(byteArrayOf(), 86))
        // A null manager or id array ends the update after the event is logged, and an empty array
        // updates nothing.
        if (appWidgetManager == null || appWidgetIds == null) return
        for (appWidgetId in appWidgetIds) {
            // getMemoryUsagePercent is called once per id inside the loop, so widgets updated in
            // one pass can show different readings.
            appWidgetManager.updateAppWidget(appWidgetId, MemoryWidgetHelper.buildRemoteViews(context ?: ContextUtils.getAppContext(), AppManager.getMemoryUsagePercent()))
        }
    }
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 98)
        }
    }
}
