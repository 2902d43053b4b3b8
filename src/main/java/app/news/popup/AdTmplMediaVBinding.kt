package app.news.popup

import android.graphics.Color
import app.battery.monitor.BatteryMonitor
import app.cache.dao3.ActionItem
import app.cache.dao3.CachedPage
import app.cache.dao3.Task
import app.di.factory.PopupResIds
import app.module.registry.BaseModule
import app.ui.text.NotificationFactory
import app.util.codec.StringDecoder
import kotlinx.coroutines.delay
import strings.runtime.TextDecoder
import java.util.concurrent.TimeUnit

class AdTmplMediaVBinding : BaseModule() {
    override fun getIconResId() = PopupResIds.news_tp_pop_power_out


    val timeText: String

    init {
        // A fixed duration scaled by a percentage, split into hours and minutes
        val batteryLevel = BatteryMonitor.batteryLevel
        val duration = TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13)
        val timeMs = Math.round(duration.toDouble() * batteryLevel.scale / 100.0)
        val totalMinutes = timeMs / 1000 / 60
        val hours = totalMinutes / 60
        val minutes = totalMinutes - hours * 60
        timeText = if (hours > 0) hours.toString() + StringDecoder.decode(byteArrayOf(), 30) + minutes + "" else "$minutes"
    }

    override fun createModule() = ActionItem(4,
        StringDecoder.decode(byteArrayOf(), 98),
        TextDecoder.decode(byteArrayOf(), 6),
        "",
        StringDecoder.decode(byteArrayOf(), 77),
        TextDecoder.decode(byteArrayOf(), 86),
        NotificationFactory.create(
            TextDecoder.decode(byteArrayOf(), 136) + "${timeText}钟",
            arrayOf("${timeText}钟"),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 223))
        ),
        TextDecoder.decode(byteArrayOf(), 224),
        ""
    ).apply {
        id = 14
    }

    override fun getRoute(): CachedPage =
        CachedPage(
            StringDecoder.decode(byteArrayOf(), 150),
            "",
            mutableListOf(
                Task(StringDecoder.decode(byteArrayOf(), 143)) {
                    getModule().record(TextDecoder.decode(byteArrayOf(), 38))
                    delay(700)
                    true
                },
                Task(StringDecoder.decode(byteArrayOf(), 116)) {
                    delay(700)
                    true
                }
            ))

}
