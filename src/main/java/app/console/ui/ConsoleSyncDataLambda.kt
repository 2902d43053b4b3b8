/*
 * Each call reads whether the debug cache is enabled and pushes that value into the view model's
 * sync flag.
 */
package app.console.ui

import app.cache.debug.DebugCache

internal class ConsoleSyncDataLambda(private val viewModel: ConsoleViewModel) {
    suspend operator fun invoke() {
        viewModel.syncFlag.setValue(DebugCache.isEnabled())
    }
}
