package app.scenes.networktest

/**
 * Runs [NetworkTestViewModel.testNetDelay], then reports 30% progress.
 * Always returns true.
 */
suspend fun NetworkTestViewModel.getTaskData(): Boolean {
    testNetDelay()
    progress.setValue(30f)
    return true
}
