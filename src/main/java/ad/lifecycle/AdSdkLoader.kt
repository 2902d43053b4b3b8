/*
 * Serves ad requests for a position id by looking up the current native ad configuration and
 * resolving that id's slot. It then queues a load task, starts an ad session, or asks the cache
 * whether an ad is ready. fetchAd, submitRequest and isReady share the same two-step lookup
 * through NativeAdConfig.Creator and findSlot(posId, 0). Each stops early with an error log when
 * either step yields null, and the first two also hand an ERROR AdResult to the callback.
 * setSoundEnabled stands apart and only sets native debug flags in debug builds.
 */
package ad.lifecycle

import app.common.config.build.env.AppConfig
import app.model3.ResultCallback
import app.core.api.service.ad.AdLog
import ad.loader.request.NativeAdConfig
import app.core.api.service.ad.SdkLoader
import ad.view.holder.AdResult
import app.ad.state.AdRequest
import app.core.api.service.ad.session.AdSessionHandle
import app.core.api.service.ad.session.AdTriggerPoint
import ad.cache.loader.AdLoadTask
import ad.cache.loader.AdCacheManager
import app.core.impl.ad.cache.queue.dispatch.AdLoadQueue
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative

class AdSdkLoader : SdkLoader {

    companion object {
        init {
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 26)
        }
    }

    /**
     * Returns true only once the task is on AdLoadQueue, and the ad result then arrives later
     * through the callback. If the configuration or slot is missing, the callback gets an ERROR
     * result before this returns, and the return value is false.
     */
    override fun fetchAd(posId: String, callback: ResultCallback<AdResult>): Boolean {
        val request = AdRequest(posId)
        val slotList = NativeAdConfig.Creator.getInstance().currentNativeAd()
        if (slotList == null) {
            AdLog.error(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 184), ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 143))
            callback.accept(AdResult(request, AdStatus.ERROR, ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 142)))
            return false
        }
        val slot = slotList.findSlot(posId, 0)
        if (slot == null) {
            val tag = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 225)
            val builder = StringBuilder()
            // Both the logged message and the error result's message embed the posId that matched
            // no slot.
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 255, builder, posId)
            AdLog.error(tag, ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oooOoOO0(byteArrayOf(), 235, builder))
            val errorBuilder = StringBuilder()
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 102, errorBuilder, posId)
            callback.accept(AdResult(request, AdStatus.ERROR, ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oooOoOO0(byteArrayOf(), 131, errorBuilder)))
            return false
        }
        val task = AdLoadTask(request, slot, callback)
        // The queued task always gets a fixed 60000 ms limit. submitRequest instead takes its
        // limit from the request or from the per-type table.
        task.setTimeout(60000L)
        AdLoadQueue.getInstance().enqueue(task)
        return true
    }

    /**
     * Only debug builds act here: the flag is passed as 1 or 0 to both ADNative.setDebug and
     * Utils.setDB, and true is returned. Non-debug builds change nothing and return false.
     */
    override fun setSoundEnabled(enabled: Boolean): Boolean {
        if (!AppConfig.DEBUG) {
            return false
        }
        val state = if (enabled) 1 else 0
        ADNative.setDebug(state)
        Utils.setDB(state)
        return true
    }

    /**
     * Uses the same lookup as fetchAd, but failure returns null instead of false. A non-null
     * handle therefore means a session was created and started.
     */
    override fun submitRequest(request: AdRequest, triggerPoint: AdTriggerPoint, callback: ResultCallback<AdResult>): AdSessionHandle? {
        val list = NativeAdConfig.Creator.getInstance().currentNativeAd()
        if (list == null) {
            AdLog.error(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 52), ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 11))
            callback.accept(AdResult(request, AdStatus.ERROR, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 113)))
            return null
        }
        val slot = list.findSlot(request.posId, 0)
        if (slot == null) {
            val tag = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 24)
            val builder = StringBuilder()
                .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 124)).append(request.posId)
            AdLog.error(tag, ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(byteArrayOf(), 86, builder))
            val errorBuilder = StringBuilder()
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 25))
                .append(request.posId)
            callback.accept(AdResult(request, AdStatus.ERROR, ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(byteArrayOf(), 44, errorBuilder)))
            return null
        }
        // Without an explicit timeout, use the configured one for the slot type
        if (request.timeout <= 0L) {
            // The request is changed in place. For example, timeout 0 with no entry for slot.type
            // in timeoutByType gives 5000, and the Long is narrowed to Int before it is stored.
            request.timeout = (NativeAdConfig.Creator.getInstance().timeoutByType[slot.type] ?: 5000L).toInt()
        }
        val session = AdSession(request, slot, callback)
        // The session is started before it is returned, so the caller's handle already carries the
        // trigger point and the request's params.
        session.start(triggerPoint, request.params)
        return session
    }

    /**
     * Reports readiness only and starts no load. A missing configuration or slot gives false after
     * an error log; otherwise AdCacheManager answers for the resolved slot.
     */
    override fun isReady(posId: String): Boolean {
        val list = NativeAdConfig.Creator.getInstance().currentNativeAd() ?: return false.also {
            AdLog.error(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 206), oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 235))
        }
        val slot = list.findSlot(posId, 0)
        if (slot == null) {
            AdLog.error(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 191), oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 202))
            return false
        }
        return AdCacheManager.getInstance().isAdReady(slot)
    }
}
