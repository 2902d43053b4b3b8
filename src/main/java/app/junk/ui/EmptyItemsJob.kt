package app.junk.ui

import kotlinx.coroutines.delay

// The step shown when the scan found nothing: it waits like the other steps and has nothing to clean.
class EmptyItemsJob(private val viewModel: JunkViewModel) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        delay(700L)
        return viewModel.items.isNullOrEmpty()
    }
}
