/*
 * A WorkManager worker that tests network reachability by opening a TCP socket to a fixed host on
 * port 80. It records the outcome in UpdateScheduler.enabled and then schedules the next update
 * check. startWork hands the WorkStarter resolver to CallbackToFutureAdapter, which returns a
 * future that completes when the background coroutine calls completer.set. The worker returns
 * right away while the check runs on Dispatchers.IO.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.update.work.UpdateScheduler
import app.work.scheduler.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import support.text.ByteStringDecoder
import com.strings.codec.core.impl.StringDecoder
import app.ads.AdLogger

class NetworkUpdate(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 216)
        }

        /**
         * Builds a logger from a decoded tag on each call; the success path and the failure path
         * each call it afresh.
         */
        private fun createLogger(): AdLogger.DispatchLogger {
            val decodeString = ByteStringDecoder.decode(byteArrayOf(), 244)
            return AdLogger.getLogger(decodeString)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        val future = CallbackToFutureAdapter.getFuture(WorkStarter)
        return future
    }

    /**
     * A stateless singleton shared by every worker instance; the value attachCompleter returns
     * serves only as a debug label for the future.
     */
    private object WorkStarter : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // 连接测试主机，判断网络是否可用
                    val socket = Socket()
                    socket.soTimeout = 5000
                    val bs = ByteStringDecoder.decode(
                        byteArrayOf(11, 124, 11, 37, 71, 38, 79, 43, 94, 112, 19, 124, 17), 124
                    )
                    // Any failure to resolve or connect throws and jumps to the catch block, which
                    // disables updates.
                    socket.connect(InetSocketAddress(bs, 80))
                    val pass = socket.isConnected
                    socket.close()
                    val bs1 = ByteStringDecoder.decode(byteArrayOf(), 158)
                    createLogger().d(bs1 + pass)
                    // A connect that returns normally leaves isConnected true, so enabled becomes
                    // true here; a failed connect never reaches this line.
                    UpdateScheduler.enabled = pass
                }catch (ex:Exception) {
                    val bs1 = StringDecoder.decode(byteArrayOf(), 80)
                    createLogger().e(bs1)
                    UpdateScheduler.enabled = false
                    completer.set(Result.success())
                    // 出错时，重新安排检测更新
                    UpdateScheduler.scheduleUpdate(1500)
                }
                // 安排下一次检测更新
                completer.set(Result.success())
                // Runs after both the try and the catch, so every run ends by scheduling another
                // check with a delay from WorkScheduler.calcDelaySeconds(60).
                UpdateScheduler.scheduleUpdate(WorkScheduler.calcDelaySeconds(60))

            }
            val bs1 = StringDecoder.decode(byteArrayOf(), 98)
            return bs1
        }
    }
}
