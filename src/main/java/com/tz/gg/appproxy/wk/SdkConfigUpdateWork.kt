/*
 * Runs a WorkManager job that asks the app proxy to refresh if it is initialized, then polls the
 * proxy's config state on a background coroutine and reports through a future. After a 10-second
 * wait it checks once a second, up to ten times, mapping failure to 1, success to 0 and undecided
 * to -1. In either branch the work completes as successful, and the next update is scheduled with
 * a delay picked from the outcome.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.cache.debug.AppProxy
import app.work.scheduler.WorkScheduler
import ad.loader.request.NativeAdConfig
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.AppCfgState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.ads.AdLogger as LoggerFactory
import com.text.scene.core.impl.SceneStringDecoder
import com.text.codec.bytes.ByteStringDecoderB
import androidx.concurrent.futures.CallbackToFutureAdapter

class SdkConfigUpdateWork(
    context: Context,
    parameters: WorkerParameters
) : ListenableWorker(context, parameters) {
    /**
     * The returned future finishes only when the launched coroutine calls completer.set; the
     * refresh call runs before the coroutine starts.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture<Result> { completer ->
            AppProxy.apply {
                if (initialized) {
                    logger.info(decodeXor(byteArrayOf(), 172, 20))
                    appDelegate.refresh()
                }
            }
            GlobalScope.launch {
                delay(10000)
                var ret = -1
                var retryCount = 10
                // Polls the config state once per second until it settles or the retries run out
                while (retryCount > 0) {
                    delay(1000)
                    // Exits early when the coroutine is cancelled or WorkManager has stopped the
                    // work, keeping the last ret value.
                    if (!isActive || isStopped) break
                    val state: AppCfgState = AppProxy.appConfig
                    ret = if (state.isFailure()) 1 else if (state.isSuccess()) 0 else -1
                    // Stops once the state is decided; otherwise counts down, so ten undecided
                    // polls end with retryCount 0 and ret -1.
                    if (ret != -1 || --retryCount <= 0) break
                }
                createLogger().debug(SceneStringDecoder.decode(byteArrayOf(), 72) + retryCount)
                if (ret == 0) {
                    completer.set(Result.success())
                    createLogger().info(decodeXor(byteArrayOf(), 73, 21))
                    // After success the next update is scheduled 3600 units later.
                    WorkScheduler.scheduleSdkConfigUpdate(3600)
                } else {
                    completer.set(Result.success())
                    createLogger().warn(StringBuilder().append(decodeXor(byteArrayOf(), 26, 21)).append(SceneStringDecoder.decode(byteArrayOf(), 27)).append(ret).append(')').toString())
                    WorkScheduler.scheduleSdkConfigUpdate(AppProxy.run {
                        // After failure or timeout the delay is 15 when no native ad config is
                        // present yet, else 1800, half the success interval.
                        if (NativeAdConfig.getDefault().currentConfig() == null) 15L else 3600L/2
                    })
                }
            }
        }
    }

    override fun onStopped() {
        super.onStopped()
    }

    companion object {
		@JvmField
		val workName: String = decodeXor(byteArrayOf(), 151)

		@JvmField
		val TAG: String = ByteStringDecoderB.decodeAppend(byteArrayOf(), 57, StringBuilder(), workName)

		/**
		 * Creates a new logger for TAG on every call.
		 */
		private fun createLogger(): LoggerFactory.DispatchLogger {
			return LoggerFactory.getLogger(TAG)
		}

		// Undoes the chained XOR encoding of [bytes] in place and reads the result as UTF-8.
		private fun decodeXor(bytes: ByteArray, key: Int, lastIndex: Int = bytes.size - 1): String {
			// Walks backward so each byte is XORed with its still-encoded predecessor; bytes past
			// lastIndex stay unchanged.
			for (i in minOf(lastIndex, bytes.size - 1) downTo 1) {
				bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
			}
			// The first byte has no predecessor, so it is XORed with key instead.
			if (bytes.isNotEmpty()) bytes[0] = (key xor bytes[0].toInt()).toByte()
			return String(bytes, Charsets.UTF_8)
		}
	}
}
