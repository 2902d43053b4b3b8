/*
 * Turns the SDK's callback-based content load into one suspending call. On the main thread it
 * builds a NativeCPUManager whose listener comes from source, requests count items for the channel
 * in slotId, and resumes with the first result that listener reports.
 */
package app.feed.cpu

import app.base.di.AppComponentHolder
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.session.model.ItemInfo
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// Loads one page of a content channel through the SDK and answers with the mapped items.
class LoadAdsBlock(
    private val slotId: String,
    private val source: CpuFeedSource,
    private val count: Int
) : suspend (CoroutineScope) -> TaggedValue<List<ItemInfo?>?> {

    override suspend fun invoke(scope: CoroutineScope): TaggedValue<List<ItemInfo?>?> = withContext(Dispatchers.Main) {
        // A null result becomes tag 1; once the continuation has resumed or been cancelled, later
        // reports are ignored.
        suspendCancellableCoroutine { continuation ->
            val callback = ResultCallback<TaggedValue<List<ItemInfo?>?>?> { result ->
                if (continuation.isActive) continuation.resume(result ?: TaggedValue(1, ""))
            }
            val manager = NativeCPUManager(AppComponentHolder.baseAppComponent.appContext, CpuFeedSource.defaultSlotKey.first, source.CpuAdListener(callback))
            manager.setRequestParameter(CPUAdRequest.Builder().setDownloadAppConfirmPolicy(1).build())
            manager.setRequestTimeoutMillis(10000)
            // A count of 0 or less asks for 1 item; a slotId that isn't a number, such as abc,
            // asks for channel 0.
            manager.loadAd(count.coerceAtLeast(1), slotId.toIntOrNull() ?: 0, true)
        }
    }
}
