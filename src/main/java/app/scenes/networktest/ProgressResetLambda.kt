/*
 * Waits 200 ms, then sets the view model's progress to 100.
 */
package app.scenes.networktest

import kotlinx.coroutines.delay

internal suspend fun ProgressResetLambda(viewModel: NetworkTestViewModel): Boolean {
    delay(200L)
    viewModel.progress.setValue(100f)
    return true
}
