/*
 * Sends fixed event strings through EventBroadcaster. Each reportEvent method decodes its own
 * string, and each track method forwards to one report method, so callers send the same event
 * under a page-specific name.
 */
package app.ui.settings

import android.content.Context
import app.base.di.dagger.component.holder.AppComponentHolder
import app.cache.debug.EventBroadcaster
import app.security.strings.codec.scene.SceneStringDecoder
import core.codec.ByteStringDecoder

/**
 * 事件发送工具类，通过 EventBroadcaster 发送固定的事件字符串
 */
object EventTracker {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.provideContext()

    fun reportEventOne() {
        EventBroadcaster.send(ByteStringDecoder.decode(byteArrayOf(), 83))
    }

    fun reportEventTwo() {
        EventBroadcaster.send(SceneStringDecoder.decodeString(byteArrayOf(), 142))
    }

    fun reportEventThree() {
        EventBroadcaster.send(ByteStringDecoder.decode(byteArrayOf(), 160))
    }

    fun reportEventFour() {
        EventBroadcaster.send(SceneStringDecoder.decodeString(byteArrayOf(), 90))
    }

    fun reportEventFive() {
        EventBroadcaster.send(ByteStringDecoder.decode(byteArrayOf(), 34))
    }

    // The same events under the names the lottery and award pages send them by.
    fun trackFirstRedPacketClick() = reportEventOne()

    /**
     * The mapping crosses over here: trackSecondRedPacketClick sends reportEventThree's string,
     * while trackThirdRedPacketClick sends reportEventTwo's.
     */
    fun trackSecondRedPacketClick() = reportEventThree()

    fun trackThirdRedPacketClick() = reportEventTwo()

    /**
     * Ad shows send reportEventFive's string, and none of these aliases forwards to
     * reportEventFour.
     */
    fun trackAdShow() = reportEventFive()
}
