package app.clean.fragment.handler

import androidx.lifecycle.MutableLiveData
import app.cylelor.ui.model.CleanSummary

// The scan-list observer under the name ModelUpdateAction gives its owner.
typealias TxCleanLoadAction = CleanListObserver<*>

// The WeChat clean scene's finish step under the name TxCleanLaunchAction gives it.
typealias TxCleanSceneAction = FragmentActionLambda

fun MutableLiveData<CleanSummary>.update(entry: CleanSummary) = setValue(entry)

fun MutableLiveData<CleanSummary>.updateEntry(entry: CleanSummary) = setValue(entry)

// The clean scenes' steps (700 ms each), as TxCleanLaunchAction names them.
class AppInfoList(private val unused: Any?) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = delayedCleanCoroutine()
}

class MediaInfoList(private val unused: Any?) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = delayedResultCoroutine()
}
