/*
 * Publishes the current weekday, month and day as formatted text, plus the Calendar itself,
 * through event live data, and republishes them when the receiver handles a broadcast.
 * Construction refreshes once and registers the receiver, so values exist before any observer
 * attaches. stop unregisters and start can register again. A single Calendar object is reused
 * across refreshes and is emitted on calendarLive each time.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import app.core.common.lib.log.util.AdLogger
import app.core.common.lib.mvvm.model.base.BaseModel
import app.navigation.home.router.ItemBindingBase
import app.security.strings.codec.impl.StringDecoder
import kit.livedata.EventLiveData
import kit.text.ByteStringDecoder

class TimeDisplay : BaseModel(), ItemBindingBase {

    private val logger = AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 231))

    // 时间展示格式
    private val formats = Format()

    // 星期
    val weekday = EventLiveData<CharSequence>()

    // 月份
    val month = EventLiveData<CharSequence>()

    // 日期
    val day = EventLiveData<CharSequence>()

    // 日历相关
    val calendarLive = EventLiveData<Calendar>()
    /**
     * The first access creates the Calendar and puts it into calendarLive once; refresh then
     * updates that same object in place and emits it.
     */
    private val calendarLazy: Lazy<Calendar> = lazy { Calendar.getInstance().apply { calendarLive.put(this) } }
    fun getCalendar(): Calendar = calendarLazy.value

    // 注册状态
    private val registered = AtomicBoolean()

    // 广播接收器
    private val receiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (StringDecoder.decode(byteArrayOf(), 179) == intent.action || StringDecoder.decode(byteArrayOf(), 12) == intent.action) {
                refresh()
            }
        }
    }

    init {
        refresh()
        start()
    }

    /**
     * 开始更新
     */
    override fun start() {
        // compareAndSet makes repeated start calls register only once, and stop likewise
        // unregisters only after a matching start, so neither a double registration nor an
        // unregister of an unregistered receiver happens.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(StringDecoder.decode(byteArrayOf(), 161))
                addAction(ByteStringDecoder.decodeString(byteArrayOf(), 255))
            }
            context.registerReceiver(receiver, filter)
            logger.debug(ByteStringDecoder.decodeString(byteArrayOf(), 136))
        }
    }

    /**
     * 结束更新
     */
    override fun stop() {
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(receiver)
            logger.debug(StringDecoder.decode(byteArrayOf(), 250))
        }
    }

    /**
     * 刷新
     */
    fun refresh() {
        getCalendar().apply {
            // The time is set before any text is formatted, so all three strings describe the same
            // instant.
            timeInMillis = System.currentTimeMillis()
            calendarLive.emit(this)
        }
        getCalendar().apply {
            weekday.emit(DateFormat.format(formats.weekdayPattern, this))
            month.emit(DateFormat.format(formats.monthPattern, this))
            day.emit(DateFormat.format(formats.dayPattern, this))
        }
    }

    /**
     * 时间展示的格式内容
     */
    class Format {
        /**
         * These patterns are mutable; a change takes effect at the next refresh.
         */
        var weekdayPattern: String = ByteStringDecoder.decodeString(byteArrayOf(), 178)
        var monthPattern: String = ByteStringDecoder.decodeString(byteArrayOf(), 90)
        var dayPattern: String = StringDecoder.decode(byteArrayOf(), 39)
    }
}
