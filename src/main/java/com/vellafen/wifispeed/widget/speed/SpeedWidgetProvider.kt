/*
 * Drives the home-screen speed widget. Enabling turns on the shared scheduler flag and queues an
 * update with zero delay, and disabling turns the flag off. updateAll is the entry that scheduled
 * work uses to push a given byte figure to every placed widget, while onUpdate measures the
 * receive speed itself.
 */
package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import app.director.widget.WidgetViewBuilder
import app.director.widget.WidgetWorkScheduler
import app.net.probe.TrafficUtils

class SpeedWidgetProvider : AppWidgetProvider() {

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        WidgetWorkScheduler.enabled = true
        // A zero delay asks for the first refresh straight away after the first widget is placed.
        WidgetWorkScheduler.scheduleWidgetUpdate(context, 0L)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // Fires when the last widget is removed. The flag lets the scheduler know widgets are
        // gone.
        WidgetWorkScheduler.enabled = false
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // If the builder returns no views, the update is skipped and the widget keeps its last
        // content.
        val views = WidgetViewBuilder.buildViews(context, TrafficUtils.measureRxSpeed()) ?: return
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }

    companion object {
        fun updateAll(context: Context, bytes: Long) {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, SpeedWidgetProvider::class.java))
            // With no widgets placed there is nothing to draw, so the views are not built.
            if (ids.isEmpty()) return
            WidgetViewBuilder.buildViews(context, bytes)?.let { manager.updateAppWidget(ids, it) }
        }
    }
}
