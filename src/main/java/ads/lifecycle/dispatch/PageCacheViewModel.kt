/*
 * Holds the flow parameters and cache database, which the caller must assign before use, and
 * exposes event streams for pages, progress and readiness. trackOpen reads preloader readiness and
 * whether the activity is resumed, reports both as one event and returns the readiness.
 * awaitLoaded polls readyLiveData until a value appears or the timeout ends. launchTask runs an
 * AdPollingCoroutine in viewModelScope with the caller's callback.
 */
package ads.lifecycle.dispatch

import ad.loader.preload.AdPreloader
import ad.loader.request.NativeAdConfig
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.base.viewmodel.BaseViewModel
import app.cache.db.PageCacheDatabase
import app.config.store.ConfigReporter
import app.flow.ui.popup.AdFlowParams
import app.logging.LogProvider
import app.model3.TaggedValue
import app.text.StringDecoder
import common.livedata.EventLiveData
import common.text.TextDecoder
import androidx.lifecycle.viewModelScope
import app.model3.ResultCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean

class PageCacheViewModel : BaseViewModel() {

    companion object {
        @JvmField
        val TAG: String

        init {
            // Each byte is xor-chained with its predecessor; the first one uses a fixed key.
            val bytes = byteArrayOf()
            // Runs from the end down so each byte is combined with its predecessor before that
            // predecessor is itself changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (248.toByte().toInt() xor bytes[0].toInt()).toByte()
            TAG = String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Both lateinit fields must be set before any getter that reads them, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: AdFlowParams
    lateinit var database: PageCacheDatabase
    val pagesLiveData = EventLiveData<List<Any>>()
    val progressLiveData = EventLiveData<Int>()
    val readyLiveData = EventLiveData<TaggedValue<Boolean>>()
    /**
     * Starts false and only moves to true.
     */
    val finished = AtomicBoolean(false)
    
    /**
     * Builds a fresh map from config on every access.
     */
    val configMap: Map<String, String> get() = config.toParams()

    val sceneConfig: PageCacheDatabase get() = database
    
    /**
     * A null or empty step value counts as absent.
     */
    val hasSource: Boolean get() = !config.stepAd2.isNullOrEmpty()
    
    val hasCacheKey: Boolean get() = !config.stepAd1.isNullOrEmpty()
    
    /**
     * Adds the source to a mutable copy of the params, replacing any entry already stored under
     * the same key.
     */
    fun withSource(source: String): Map<String, String> {
        return config.toParams().toMutableMap().apply {
            put(TextDecoder.decode(byteArrayOf(), 63), source)
        }
    }
    
    fun closeActivity(activity: FragmentActivity) {
        // The compare-and-set only changes the flag once; repeat calls leave it true and still
        // finish the activity.
        finished.compareAndSet(false, true)
        activity.finish()
    }
    
    fun trackOpen(activity: FragmentActivity, source: String): Boolean {
        val preOpenReady = AdPreloader.getInstance().isReady(source)
        val flowKey = config.flowKey
        val ad = if (preOpenReady) TextDecoder.decode(byteArrayOf(), 175) else TextDecoder.decode(byteArrayOf(), 160)
        // Falls back to a default type when there is no config for the source or its type is null.
        val adType = (NativeAdConfig.getInstance().getAdConfig(source)?.type) ?: StringDecoder.decode(byteArrayOf(), 93)
        // Only the RESUMED state counts; STARTED or any other state selects the second outcome.
        val listener = activity.lifecycle.currentState == Lifecycle.State.RESUMED
        val openOutcome = if (listener) TextDecoder.decode(byteArrayOf(), 206) else TextDecoder.decode(byteArrayOf(), 154)
        
        ConfigReporter.reportEvent(flowKey = flowKey, ad = ad, stepKey = source, adType = adType, openOutcome = openOutcome)
        
        return preOpenReady
    }
    
    suspend fun awaitLoaded(timeout: Long): Boolean {
        val logger = LogProvider.logger()
        val message = StringBuilder().append(TAG).append(' ')
        // Each byte is xor-chained with its predecessor; the first one uses a fixed key.
        val bytes = byteArrayOf()
        // Chains at most indexes 22 down to 1; later bytes keep their stored values.
        for (i in minOf(22, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (141.toByte().toInt() xor bytes[0].toInt()).toByte()
        logger.debug(message.append(String(bytes, Charsets.UTF_8)).append(timeout).toString())
        // Polls until a ready value has been posted or the timeout expires.
        return withTimeoutOrNull(timeout) {
            // A null value means nothing has been posted yet; with a 1000 ms timeout this checks
            // about ten times.
            while (readyLiveData.value == null) {
                delay(100)
            }
            true
        } ?: false
    }

    // Runs the card's steps with progress, then waits for the ad, and hands the result to [onReady].
    fun launchTask(onReady: ResultCallback<Boolean>) {
        // The coroutine is cancelled when the view model is cleared.
        viewModelScope.launch { AdPollingCoroutine(this@PageCacheViewModel, onReady).run() }
    }
}
