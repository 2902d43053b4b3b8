package ads.lifecycle.dispatch

import ad.config.AdConfigManager
import app.flow.ui.popup.AdFlowParams
import ads.lifecycle.report.EventReporter
import android.content.Context
import android.content.Intent
import app.kv.strings.StringDecoder
import app.lock.watcher.ScreenLockManager
import app.log.core.AppLog
import app.text.shift.ShiftDecoder
import com.google.gson.Gson
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告流程管理。
 *
 * 收到指定广播时取消当前任务，并负责流程事件上报。
 */
object AdLifecycleManager {

    val TAG = StringDecoder.decode(byteArrayOf(), 124)
    val running = AtomicBoolean(false)
    var activeJob: Job? = null
    val gsonLazy = lazy { Gson() }

    /**
     * 上报流程事件。
     *
     * @param scene 业务场景标识，也用于查找广告配置
     * @param params 流程参数，其 flowKey 会追加层级索引
     * @param index 层级索引
     * @param isAlt 决定上报的类型字段
     */
    fun reportEvent(
        scene: String,
        params: AdFlowParams,
        index: Int,
        isAlt: Boolean
    ) {
        params.flowKey = "${params.flowKey}#$index"
        val 型 = if (isAlt) StringDecoder.decode(byteArrayOf(), 189) else ShiftDecoder.decode(byteArrayOf(), 67)
        EventReporter.report(
            params.flowKey,
            型,
            scene,
            AdConfigManager.getInstance().findConfig(scene)?.type ?: ShiftDecoder.decode(byteArrayOf(), 194),
            StringDecoder.decode(byteArrayOf(), 194),
        )
    }

    /**
     * 取消正在进行的任务并清除运行标记。
     */
    fun release() {
        AppLog.info(TAG, StringDecoder.decode(byteArrayOf(), 246))
        activeJob?.let {
            if (it.isActive) {
                activeJob?.cancel()
            }
        }
        running.set(false)
    }

    init {
        ScreenLockManager.listeners.addIfAbsent(object : ScreenLockManager.Receiver {
            override fun onReceive(context: Context, intent: Intent) {
                val bytes = byteArrayOf()
                var index = 31
                while (index >= 1 && index < bytes.size) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 174).toByte()
                if (String(bytes, Charsets.UTF_8) == intent.action) {
                    release()
                }
            }
        })
    }
}
