/*
 * Builds the UnlockRedPackFragment for a flow route and configures its hosting activity.
 * createFragment resolves two slot IDs and the FlowRequest's flow path. It then wires in a
 * top-slot callback that broadcasts events carrying that path's param, and uses the shared
 * AdStatusLogger as the bottom-slot callback. Both callbacks branch on AdStatus ordinals, so their
 * behaviour depends on that enum's declaration order.
 */
package app.flow.ad.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.model3.ResultCallback
import app.common.util.kit.screen.metrics.ScreenMetrics
import app.common.util.text.table.StringDecoder
import app.cache.debug.EventBroadcaster
import app.ad.flow.base.route.table.RouteTable
import app.task.Task
import app.flow.core.ui.activity.ActivityModel
import app.flow.handler.AdFlowFactory
import app.flow.handler.FlowRequest
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Flow 广告 Fragment 工厂实现。
 */
class FlowFragmentFactory(val pathSource: FlowRequest) : AdFlowFactory {

    companion object {
        /**
         * Companion init runs once, at class initialization, before any instance method is called.
         */
        init {
            // 还原混淆字符串（结果未使用）
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (25 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    /**
     * Sets up the activity model before the fragment is shown. It sets transition code 17, fills
     * all four dimensions from separate ScreenMetrics.dimension() calls, and enables the alert
     * flag.
     */
    override fun configure(model: ActivityModel) {
        model.transition = 17
        model.setDimensions(ScreenMetrics.dimension(), ScreenMetrics.dimension(), ScreenMetrics.dimension(), ScreenMetrics.dimension())
        model.showAlert = true
    }

    /**
     * Each call builds a fresh fragment and a fresh top-slot callback. conf is captured by that
     * callback, so events fired later use the flow path resolved at creation time.
     */
    override fun createFragment(route: RouteTable.Route, task: Task): Fragment {
        // 还原混淆字符串
        val bs = byteArrayOf()
        // Running downwards means each byte is combined with its predecessor before that
        // predecessor is itself rewritten.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 45).toByte()
        val bottomSlotId = String(bs, Charsets.UTF_8)
        val conf = pathSource.toFlowPath()
        // 还原混淆字符串
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        if (bs1.isNotEmpty()) bs1[0] = (bs1[0].toInt() xor 249).toByte()
        val topSlotId = String(bs1, Charsets.UTF_8)
        // A null value, or any status other than ordinals 3, 4 and 6, sends no broadcast. The cast
        // accepts null, but a non-AdStatus value throws ClassCastException.
        val callback = object : ResultCallback<Any?> {
            override fun accept(value: Any?) {
                val status = value as AdStatus?
                if (status != null) {
                    when (status.ordinal) {
                        3 -> {
                            // 还原混淆字符串
                            val bytes = byteArrayOf()
                            for (i in bytes.size - 1 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            if (bytes.isNotEmpty()) bytes[0] = (100 xor bytes[0].toInt()).toByte()
                            EventBroadcaster.broadcast(String(bytes, Charsets.UTF_8), conf.param)
                        }
                        4 -> {
                            // Ordinal 4 sends three separate events in this fixed order, all
                            // carrying the same conf.param.
                            EventBroadcaster.broadcast(StringDecoder.firstCloseEvent(), conf.param)
                            EventBroadcaster.broadcast(StringDecoder.secondCloseEvent(), conf.param)
                            EventBroadcaster.broadcast(StringDecoder.thirdCloseEvent(), conf.param)
                        }
                        6 -> {
                            // 还原混淆字符串
                            val bytes = byteArrayOf()
                            for (i in bytes.size - 1 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            if (bytes.isNotEmpty()) bytes[0] = (177 xor bytes[0].toInt()).toByte()
                            EventBroadcaster.broadcast(String(bytes, Charsets.UTF_8), conf.param)
                        }
                    }
                }
            }
        }
        // Slot IDs and callbacks are kept in instance fields, not in the empty arguments bundle.
        val bundle = Bundle()
        val fragment = UnlockRedPackFragment()
        fragment.arguments = bundle
        fragment.topSlotId = topSlotId
        fragment.bottomSlotId = bottomSlotId
        fragment.topAdSlot = callback
        // The bottom slot gets the shared singleton, so every fragment from this factory reports
        // bottom-slot statuses through the same AdStatusLogger.
        fragment.bottomAdSlot = AdStatusLogger
        return fragment
    }

    /**
     * Stateless singleton. It sends an event on EventBroadcaster.shared for ordinals 3 and 4, with
     * no flow param, unlike the top-slot callback. Null and all other ordinals are ignored.
     */
    object AdStatusLogger : ResultCallback<Any?> {
        override fun accept(value: Any?) {
            val status = value as AdStatus?
            if (status != null) {
                when (status.ordinal) {
                    3 -> {
                        // 还原混淆字符串
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 6).toByte()
                        EventBroadcaster.shared.send(String(bs, Charsets.UTF_8))
                    }

                    4 -> {
                        // 还原混淆字符串
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 60).toByte()
                        EventBroadcaster.shared.send(String(bs, Charsets.UTF_8))
                    }

                    else -> {
                    }
                }
            }
        }
    }

}
