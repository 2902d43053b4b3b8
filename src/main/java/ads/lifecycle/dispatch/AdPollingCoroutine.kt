/*
 * Runs each range of the current page in order, publishing the range list and the progress index
 * to the view model, then waits for loading within what is left of an 8000 ms budget. Every normal
 * return path ends in onReady.accept(true), so the callback value doesn't tell a timeout from a
 * finished load.
 */
package ads.lifecycle.dispatch

import app.lock.watcher.AppStrings
import app.model3.ResultCallback
import kotlinx.coroutines.delay

class AdPollingCoroutine(val viewModel: PageCacheViewModel, val onReady: ResultCallback<Boolean>) {
    suspend fun run() {
        val database = viewModel.database
        val adPage = database.currentPage()

        val pageRange = adPage?.ranges
        // If there is no current page, or its page has no ranges, the loop is skipped and the
        // callback fires after a fixed 2000 ms delay.
        if (pageRange.isNullOrEmpty()) {
            delay(2000)
            onReady.accept(true)
            return
        }

        val startTime = System.currentTimeMillis()
        viewModel.pagesLiveData.setValue(pageRange)
        val total = pageRange.size
        for (index in 0 until total) {
            val item = pageRange[index]
            // State 2 is set before the block runs and 3 after it, so a range's state separates
            // running ranges from finished ones.
            item.state = 2
            viewModel.progressLiveData.setValue(index)
            item.block()
            item.state = 3
            // After each block except the last, the same index is posted to progressLiveData a
            // second time.
            if (index < pageRange.size - 1) {
                viewModel.progressLiveData.setValue(index)
            }
        }
        val elapsed = System.currentTimeMillis() - startTime
        // Work slower than 8000 ms skips the wait; otherwise the rest is passed on, e.g. 3000 ms
        // elapsed leaves 5000 ms for awaitLoaded.
        if (elapsed > 8000) {
            onReady.accept(true)
            return
        }
        // decode the log message logged before waiting
        val beforeWaitBytes = byteArrayOf()
        // Xors each byte with its predecessor, from index min(18, last) down to 1; the first byte
        // is then xored with 12.
        for (i in minOf(18, beforeWaitBytes.size - 1) downTo 1) {
            beforeWaitBytes[i] = (beforeWaitBytes[i].toInt() xor beforeWaitBytes[i - 1].toInt()).toByte()
        }
        if (beforeWaitBytes.isNotEmpty()) beforeWaitBytes[0] = (beforeWaitBytes[0].toInt() xor 12).toByte()
        AppStrings.createQuaternary().log("${PageCacheViewModel.TAG} " + String(beforeWaitBytes, Charsets.UTF_8))
        viewModel.awaitLoaded(8000 - elapsed)
        // decode the log message logged after waiting
        val afterWaitBytes = byteArrayOf()
        // Same chain as before the wait, from index min(16, last) down to 1, with 21 applied to
        // the first byte.
        for (i in minOf(16, afterWaitBytes.size - 1) downTo 1) {
            afterWaitBytes[i] = (afterWaitBytes[i].toInt() xor afterWaitBytes[i - 1].toInt()).toByte()
        }
        if (afterWaitBytes.isNotEmpty()) afterWaitBytes[0] = (21 xor afterWaitBytes[0].toInt()).toByte()
        AppStrings.createQuaternary().log("${PageCacheViewModel.TAG} " + String(afterWaitBytes, Charsets.UTF_8))
        onReady.accept(true)
    }
}
