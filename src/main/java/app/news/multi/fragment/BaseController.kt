package app.news.multi.fragment

import app.news.cache2.ActivityModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Loads the channel list of the current news source into the pager's state.
class BaseController(
    private val model: AppInfoList,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.liveData.value = ActivityModel.getInstance().api().fetchTabs(model.index)
    }
}
