package app.scenes.signalboost

import app.model3.ResultCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

// The boost: counts the page's percentage up to 100 in one-percent steps, then reports.
class SignalBoostTask(
    private val viewModel: SignalBoostViewModel,
    private val onFinished: ResultCallback<Boolean>,
    continuation: Continuation<*>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        for (percent in 1..100) {
            delay(STEP_MILLIS)
            viewModel.progress.value = percent.toFloat()
        }
        onFinished.accept(true)
    }

    companion object {
        const val STEP_MILLIS = 30L
    }
}
