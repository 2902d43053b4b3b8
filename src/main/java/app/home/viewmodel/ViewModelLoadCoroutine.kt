package app.home.viewmodel

import kotlin.coroutines.Continuation

// Loads the home lists in the view model's scope.
class ViewModelLoadCoroutine(private val viewModel: BaseHomeViewModel) : suspend () -> Unit {
    constructor(viewModel: BaseHomeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke() = viewModel.loadData()
}
