package app.ui.dialog.loader

import app.kits.core.base.remote.RemoteSwitch
import app.settings.core.tabs.service.TabSettingsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SyncManager {

    val repository = SyncRepository()

    // Reads the online config the last sync kept off the main thread, then tells its observers.
    class SyncRepository {
        suspend fun sync() = withContext(Dispatchers.IO) {
            TabSettingsService.get().settings
            RemoteSwitch.notifyChanged()
        }
    }
}
