package app.feature.main.ui.plaque.page.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cache.debug.EventBroadcaster
import app.feature.main.ui.plaque.page.entity.PlaqueConfig

// The interstitial run's state: its config, the step it is at, and the events it reports.
class PlaqueViewModel : ViewModel() {
    lateinit var config: PlaqueConfig

    var step = 1
        private set

    fun updateStep(step: Int) {
        this.step = step
    }

    fun report(event: String) = EventBroadcaster.report(event)
}

class PlaqueViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PlaqueViewModel() as T
}
