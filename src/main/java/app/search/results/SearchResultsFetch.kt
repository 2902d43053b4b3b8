/*
 * Fetches at most ten hotwords on the IO context, converts them to results and publishes them as a
 * success on the view model's hotwords source. If that work throws, an error is written only when
 * the source does not already hold a success.
 */
package app.search.results

import kotlinx.coroutines.withContext
import app.core.concurrent.AppScope
import app.core.util.ComparisonUtil
import app.util.strings.ByteStringDecoder
import app.data.result.Resource.Success
import app.data.result.Resource.Error

class SearchResultsFetch(private val repository: SearchViewModel) {
    suspend fun fetch() {
        // Any exception from fetching or converting becomes null, which sends control to the error
        // branch below.
        val items = try {
            withContext(AppScope.io) {
                // At most 10 hotwords; an empty list when none are returned
                val hotwords = repository.fetchHotwords()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { if (it.size > 10) it.subList(0, 10) else it }
                    ?: listOf<HotwordBackgroundDrawable>()
                ComparisonUtil.toResults(hotwords)
            }
        } catch (e: Exception) {
            null
        }
        val source = repository.hotwordsSource
        if (items != null) {
            // Stores a new mutable copy of the converted items.
            source.value = Success(items.toMutableList())
        } else if (source.value?.isSuccess() != true) {
            // Keep an earlier successful result; otherwise report the failure
            source.value = Error(ByteStringDecoder.decode(byteArrayOf(), 255), ArrayList())
        }
    }
}
