/*
 * Creates an AdFragment for a flow path and logs ad status changes against the path's param.
 * configure applies the same launch settings as the ARouter-based factory. createFragment builds
 * strings from byte arrays, logs one, and passes another to AdFragment.create together with a
 * callback that logs a separate message for status ordinals 3, 4 and 6.
 */
package app.ad.flow.fragment

import androidx.fragment.app.Fragment
import app.ad.flow.base.anyLog
import app.ad.flow.base.route.table.RouteTable
import app.flow.handler.AdFlowFactory
import app.flow.handler.FlowRequest
import app.launcher.keys.LaunchBuilder
import app.task.Task
import app.common.util.ui.screen.metrics.ScreenMetrics

class PathFragmentFactory(
    val pathProvider: FlowRequest
) : AdFlowFactory {

    companion object {
        init {
            // Decodes a string when the class loads; the result is not used
            val bs = byteArrayOf()
            // Walks from the last byte down to index 1, replacing each byte with itself XOR its
            // predecessor; going backwards means each predecessor is still unmodified when it is
            // read.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // Index 0 has no predecessor, so it is XORed with a fixed key instead; the guard
            // prevents an index error on a zero-length array.
            if (bs.isNotEmpty()) bs[0] = (100 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    override fun configure(builder: LaunchBuilder) {
        builder.transition = 17
        builder.setDimensions(
            ScreenMetrics.inset(),
            ScreenMetrics.inset(),
            ScreenMetrics.inset(),
            ScreenMetrics.inset()
        )
        builder.enabled = true
    }

    override fun createFragment(route: RouteTable.Route, task: Task): Fragment {
        val flowPath = pathProvider.toFlowPath()
        val bs = byteArrayOf()
        // Same transform as in the companion init, with a different first-byte key.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 161).toByte()
        String(bs, Charsets.UTF_8).anyLog(flowPath.param)
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        if (bs1.isNotEmpty()) bs1[0] = (bs1[0].toInt() xor 249).toByte()
        // The callback receives a nullable status; it?.ordinal gives null for a null status, which
        // matches no branch, and any ordinal other than 3, 4 or 6 is also ignored.
        return AdFragment.create(String(bs1, Charsets.UTF_8)) {
            when (it?.ordinal) {
                3 -> {
                    // Each branch rebuilds its own tag with its own first-byte key, so each status
                    // logs a distinct message with the same param.
                    val tag = byteArrayOf()
                    for (i in tag.size - 1 downTo 1) {
                        tag[i] = (tag[i].toInt() xor tag[i - 1].toInt()).toByte()
                    }
                    if (tag.isNotEmpty()) tag[0] = (76 xor tag[0].toInt()).toByte()
                    String(tag, Charsets.UTF_8).anyLog(flowPath.param)
                }
                4 -> {
                    val tag = byteArrayOf()
                    for (i in tag.size - 1 downTo 1) {
                        tag[i] = (tag[i].toInt() xor tag[i - 1].toInt()).toByte()
                    }
                    if (tag.isNotEmpty()) tag[0] = (43 xor tag[0].toInt()).toByte()
                    String(tag, Charsets.UTF_8).anyLog(flowPath.param)
                }
                6 -> {
                    val tag = byteArrayOf()
                    for (i in tag.size - 1 downTo 1) {
                        tag[i] = (tag[i].toInt() xor tag[i - 1].toInt()).toByte()
                    }
                    if (tag.isNotEmpty()) tag[0] = (121 xor tag[0].toInt()).toByte()
                    String(tag, Charsets.UTF_8).anyLog(flowPath.param)
                }
            }
        }
    }
}
