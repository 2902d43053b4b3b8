/*
 * Saves the tools list held in the view model's LiveData to its repository.
 */
package app.scenes.tools

/**
 * Coroutine to update the menu configuration.
 */
class UpdateMenuConfigCoroutine(private val viewModel: ToolsViewModel) {

    suspend operator fun invoke() {
        // Nothing is saved while the LiveData value is null.
        val currentItems = viewModel.toolsLiveData.value?.items ?: return
        viewModel.toolsRepository.saveFeatures(currentItems)
    }
}
