/*
 * Writes SplashViewModel.progress one percent per step. If its coroutine is cancelled, it stops at
 * the next delay.
 */
package app.core.startup.launch.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

// Moves the splash progress from 0 to 100 over the given time.
class SplashProgressTask(
    private val viewModel: SplashViewModel,
    private val duration: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        // 3000 ms gives 30 ms steps. Under 100 ms, integer division gives 0, which is raised to 1
        // ms.
        val step = (duration / STEPS).coerceAtLeast(1L)
        for (i in 1..STEPS) {
            delay(step)
            viewModel.progress.value = i * 100f / STEPS
        }
    }

    companion object {
        private const val STEPS = 100
    }
}
