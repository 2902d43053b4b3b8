/*
 * Sends analytics events through EventHelper. Each method builds a property map with createMap or
 * createMap2, seeded with the value argument. It then puts one or two entries whose keys come from
 * StringDecoder or ByteStringDecoder and sends the map with WinMsgCountCommand. Exposure and
 * result events go through sendEventBatch, and the others go through sendEvent. No state is kept
 * between calls.
 */
package tx.clean.tracking

import android.content.Context
import app.analytics.core.command.WinMsgCountCommand
import app.base.core.di.component.holder.AppComponentHolder
import app.util.stats.helper.EventHelper
import app.util.text.codec.decode.StringDecoder
import lib.codec.ByteStringDecoder

object EventReporter {

    /**
     * The getter reads AppComponentHolder.baseAppComponent.context on every access instead of
     * caching it.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    /**
     * 事件上报技术
     */
    fun reportStartEvent(eventType: String, desc: String) {
        // 上报的对象
        val properties = EventHelper.createMap(byteArrayOf(), 133, desc)
        // The event type and desc go under two decoded keys, so desc is both passed to createMap
        // and stored again as an entry.
        properties.put(StringDecoder.decodeString(byteArrayOf(), 76), eventType)
        properties.put(ByteStringDecoder.decodeString(byteArrayOf(), 127), desc)

        // Sent one at a time with sendEvent, unlike the exposure and result reports.
        EventHelper.sendEvent(byteArrayOf(), 8, WinMsgCountCommand, properties)
    }
    /**
     * 事件上报技术
     */
    fun reportEndEvent(eventType: String, desc: String) {
        // 上报的对象
        val properties = EventHelper.createMap2(byteArrayOf(), 253, desc)
        // Same shape as reportStartEvent, but the map comes from createMap2 and the decoder
        // arguments differ.
        properties.put(StringDecoder.decodeString(byteArrayOf(), 83), eventType)
        properties.put(ByteStringDecoder.decodeString(byteArrayOf(), 157), desc)

        EventHelper.sendEvent(byteArrayOf(), 177, WinMsgCountCommand, properties)
    }
    /**
     * 点击事件上报
     * @param clickName 点击事件名
     * @param clickValue 上报内容
     */
    fun reportClickEvent(clickName: String, clickValue: String) {
        // 上报的对象
        val properties = EventHelper.createMap(byteArrayOf(), 83, clickValue)
        // Both click keys come from ByteStringDecoder, and clickValue is also the seed passed to
        // createMap.
        properties.put(ByteStringDecoder.decodeString(byteArrayOf(), 190), clickName)
        properties.put(ByteStringDecoder.decodeString(byteArrayOf(), 180), clickValue)

        EventHelper.sendEvent(byteArrayOf(), 102, WinMsgCountCommand, properties)
    }
    /**
     * 曝光事件上报
     * @param exposureName 曝光事件名
     * @param exposureValue 上报内容
     */
    fun reportExposureEvent(exposureName: String, exposureValue: String) {
        // 上报的对象
        val properties = EventHelper.createMap2(byteArrayOf(), 162, exposureValue)
        properties.put(ByteStringDecoder.decodeString(byteArrayOf(), 32), exposureName)
        properties.put(StringDecoder.decodeString(byteArrayOf(), 220), exposureValue)

        // Exposure events use sendEventBatch rather than sendEvent.
        EventHelper.sendEventBatch(byteArrayOf(), 68, WinMsgCountCommand, properties)
    }

    /**
     * 技术上报
     * @param eventType 上报事件
     */
    fun reportSingleEvent(eventType: String) {
        // 上报的对象
        val properties = EventHelper.createMap(byteArrayOf(), 181, eventType)
        // Only one entry is added, and eventType serves as both the createMap seed and the stored
        // value.
        properties.put(ByteStringDecoder.decodeString(byteArrayOf(), 29), eventType)

         EventHelper.sendEvent(byteArrayOf(), 155, WinMsgCountCommand, properties)
    }
    /**
     * 结果上报
     * @param eventType 上报事件
     * @param eventValue 上报数值
     */
    fun reportResultEvent(eventType: String, eventValue: String) {
        // 上报的对象
        val properties = EventHelper.createMap(byteArrayOf(), 88, eventValue)
        properties.put(StringDecoder.decodeString(byteArrayOf(), 96), eventType)
        properties.put(StringDecoder.decodeString(byteArrayOf(), 67), eventValue)

         // Result events, like exposure events, go through sendEventBatch.
         EventHelper.sendEventBatch(byteArrayOf(), 229, WinMsgCountCommand, properties)
    }
}
