package app.update.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import app.base.di.AppComponentHolder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import app.kv.strings.StringDecoder as ByteStringDecoder
import oo00oOOo.o0O0o0.oO000OO
import oo00oOOo.o0O0o0.oo0oOo0.Oooo0

/**
 * NetworkUpdate 任务调度器
 */
object UpdateScheduler {
    
    private fun getContext(): Context =
        AppComponentHolder.baseAppComponent.context
    
    @Volatile
    @JvmField
    var enabled: Boolean = true

    /**
     * 以唯一任务名启动 NetworkUpdate 任务，delaySeconds 大于 0 时延迟执行
     */
    @JvmStatic
    fun scheduleUpdate(delaySeconds: Long) {
        val builder =
            oO000OO.oOO0o0O(NetworkUpdate::class.java).apply {
                if (delaySeconds > 0) ooOoO000(delaySeconds, TimeUnit.SECONDS)
                ooOoO000.add(
                    ByteStringDecoder.StringDecoder.decodeString(
                        byteArrayOf(),
                        60,
                    ),
                )
            }
        val workRequest = builder.oOO0o0O()
        Oooo0.o0OoOoOO(getContext()).let { workManager ->
            val name =
                ByteStringDecoder.StringDecoder.decodeString(
                    byteArrayOf(),
                    139,
                )
            workManager.oOO0o0O(name, ExistingWorkPolicy.REPLACE, workRequest)
        }
    }
}
