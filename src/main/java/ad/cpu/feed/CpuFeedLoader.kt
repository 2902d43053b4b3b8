/*
 * Loads Baidu content-feed ads through NativeCPUManager and hands each SDK result to the oldest
 * waiting CpuFeedRequest, which is an RxJava Observable. Requests wait in the pendingRequests
 * queue. Each load or error callback removes exactly one request, which then either emits the ad
 * list and completes, or fails with an error. The manager is built lazily on first access with the
 * shared listener.
 */
package ad.cpu.feed

import android.content.Context
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import java.util.HashMap
import java.util.LinkedList
import app.ads.AdLogger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable

/**
 * 百度 CPU Feed 流广告加载器（基于 NativeCPUManager）。
 */
class CpuFeedLoader(
    val context: Context,
    val placeId: String
) {
    /**
     * FIFO queue that pairs SDK callbacks with requests in arrival order; pollRequest locks on
     * this list.
     */
    val pendingRequests = LinkedList<CpuFeedRequest>()

    // CPU 详情页字体大小
    var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE

    /**
     * Alias for fontSize, so reading or writing either property sees the same value.
     */
    var levelFontSize: CpuLpFontSize
        get() = fontSize
        set(value) {
            fontSize = value
        }

    /**
     * The first call creates the lazy manager and sets its permission flags.
     */
    fun cpuManager(): NativeCPUManager = adManager

    // 页码，从 1 开始
    var pageIndex: Int = 1

    val nativeCpuAdListener: NativeCPUManager.CPUAdListener = object : NativeCPUManager.CPUAdListener {
        override fun onAdLoaded(ads: MutableList<IBasicCPUData>) {
            logger.info(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 159) + ads.size)
            // An empty result still uses up one request, which receives an empty list and
            // completes, so its subscriber does not wait forever.
            if (ads.isEmpty()) {
                pollRequest()?.deliver(emptyList())
                return
            }
            // If no request is waiting, the loaded ads are dropped.
            val req = pollRequest() ?: return
            // 直接返回 SDK 广告数据
            req.deliver(ads)
        }

        // Builds the message from msg, code and placeId, then fails the oldest request with
        // BaiduAdException; a request without a live emitter is removed silently.
        override fun onAdError(msg: String?, code: Int) {
            val builder = StringBuilder()
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 86, builder, msg)
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.o0O0o0O(byteArrayOf(-41, -9), 251, builder, code)
            val message = builder
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 151))
                .append(placeId)
                .toString()
            logger.error(message)
            val request = pollRequest()
            if (request != null) {
                val error = BaiduAdException(message)
                val e = request.emitter
                if (e != null && !e.isDisposed) {
                    e.observer.onError(error)
                }
            }
        }

        override fun onDisLikeAdClick(reason: Int, values: String?) {
            logger.log(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 163))
        }

        override fun onVideoDownloadSuccess() {
            // no-op
        }

        override fun onVideoDownloadFailed() {
            logger.error(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 252))
        }

        override fun onExitLp() {
            logger.log(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 85))
        }

        override fun onLpCustomEventCallBack(parameters: HashMap<String?, Any?>?) {
            logger.log(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 238))
        }
    }

    // 懒加载 SDK Manager：确保首次使用时才初始化并设置权限
    val adManager: NativeCPUManager by lazy {
        // The listener is passed in here, so every SDK callback for this manager goes through
        // pollRequest.
        NativeCPUManager(
            context,
            placeId,
            nativeCpuAdListener
        ).apply {
            // 设置权限
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            // Both permission flags are set once, right after the manager is first constructed.
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    /**
     * Looks the logger up again on every access instead of caching it.
     */
    val logger: AdLogger.DispatchLogger
        get() = AdLogger.getLogger(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 119))

    init {
        logger.log(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 207) + placeId + ")")
    }

    // 取出最早排队的请求
    private fun pollRequest(): CpuFeedRequest? {
        var r: CpuFeedRequest? = null
        // The lock stops two callbacks from taking the same request; any exception from poll
        // leaves r null.
        synchronized(pendingRequests) {
            try {
                r = pendingRequests.poll()
            } catch (ignored: Exception) {
            }
        }
        if (r == null) logger.debug(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 69))
        return r
    }

    // 向订阅者下发一次广告结果
    class CpuFeedRequest : Observable<List<IBasicCPUData>>() {
        /**
         * Stays null until subscribe, so a request delivered before subscription emits nothing; a
         * later subscription replaces the earlier emitter.
         */
        var emitter: Emitter? = null

        /**
         * One-shot result: onNext followed immediately by onComplete, skipped if the subscriber
         * has disposed.
         */
        fun deliver(ads: List<IBasicCPUData>) {
            val e = emitter
            if (e != null && !e.isDisposed) {
                e.observer.onNext(ads)
                e.observer.onComplete()
            }
        }

        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val d = Emitter(observer)
            // onSubscribe is called before the emitter is stored, so the disposable exists before
            // any delivery can reach it.
            observer.onSubscribe(d)
            emitter = d
        }

        /**
         * Its disposed state comes from MainThreadDisposable; run and onDispose have no work.
         */
        inner class Emitter(
            val observer: Observer<in List<IBasicCPUData>>
        ) : MainThreadDisposable(), Runnable {
            override fun run() {
                // no-op
            }

            override fun onDispose() {
                // nothing to release
            }
        }
    }
}
