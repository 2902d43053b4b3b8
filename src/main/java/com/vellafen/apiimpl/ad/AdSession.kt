/*
 * Drives one ad from load to close. start makes this session the host's payload and starts an
 * AdLoadTask that reports through a SessionStatusCallback wrapping this session. Each status
 * handed to updateStatus is mapped to the API enum and sent to the result callback. The first
 * LOAD_SUCCESS renders the ad view into the host, and a failed render becomes ERROR. CLOSE or
 * ERROR ends the session, releases the task and silences later updates. apply lets a host attach
 * again and render.
 */
package com.vellafen.apiimpl.ad

import ad.lifecycle.SessionStatusCallback
import ad.load.task.AdLoadTask
import ad.loader.request.AdTag
import ad.sdk.bridge.api.AdGlue
import ad.view.holder.AdResult
import app.ad.log.AdViewHost
import app.ad.state.AdRequest
import app.ad.state.AdSlotInfo
import app.ads.nativead.view.AdViewCreator
import app.model3.ResultCallback
import app.model3.ResultCallback2
import app.ui.host.callback.Host
import app.ui.host.callback.HostCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.lang.ref.SoftReference

/** One shown ad: loads it for [slot], puts its view into the host and reports its statuses to [callback]. */
class AdSession(
    private val request: AdRequest,
    private val slot: AdSlotInfo,
    private val callback: ResultCallback<AdResult>
) : HostCallback {

    private var host: Host? = null
    private var viewCreator: AdViewCreator? = null
    private var task: AdLoadTask? = null
    /**
     * Set once CLOSE or ERROR is reported; after that no status reaches the callback.
     */
    private var finished = false
    /**
     * Stops a second render if LOAD_SUCCESS arrives again.
     */
    private var rendered = false

    fun start(host: Host, viewCreator: AdViewCreator?) {
        this.host = host
        this.viewCreator = viewCreator
        // render later checks matchesPayload(this), so nothing is drawn into a host that another
        // session has taken over.
        host.setPayload(this)
        @Suppress("UNCHECKED_CAST")
        val task = AdLoadTask(request, slot, SessionStatusCallback(this) as ResultCallback2<AdStatus, String>)
        this.task = task
        task.load()
    }

    fun updateStatus(status: AdStatus, msg: String) {
        if (finished) return
        if (status == AdStatus.LOAD_SUCCESS) {
            if (rendered) return
            if (!render()) {
                report(ApiStatus.ERROR, msg)
                return
            }
            rendered = true
        }
        // LOAD_START and LOADING map to null and are dropped here.
        report(status.toApiStatus() ?: return, msg)
    }

    private fun report(status: ApiStatus, msg: String) {
        if (status == ApiStatus.CLOSE || status == ApiStatus.ERROR) {
            finished = true
            // The task is released only on a final status, and close does nothing once finished is
            // set.
            task?.release()
        }
        callback.accept(AdResult(request, status, msg))
    }

    /**
     * Another host can take the ad: it becomes the session's host and payload, and the return
     * value tells whether rendering worked.
     */
    override fun apply(host: Host, callback: AdViewCreator): Boolean {
        this.host = host
        this.viewCreator = callback
        host.setPayload(this)
        return render()
    }

    override fun close() {
        if (!finished) task?.close()
    }

    private fun render(): Boolean {
        val task = task ?: return false
        // Returns false until the task holds a loaded ad.
        val ad = task.ad ?: return false
        val host = host ?: return false
        if (!host.matchesPayload(this)) return false
        AdGlue.bind(ad.adParam, task)
        val viewHost = AdViewHost()
        // A soft reference, so the view host does not keep the host object alive.
        viewHost.activityHolder = SoftReference(host)
        return try {
            viewHost.replaceContent(ad.createView(slot.key, viewHost, viewCreator, task), slot.key)
            true
        } catch (e: Exception) {
            AdTag.error(slot.key, e.toString(), e)
            false
        }
    }
}
