package app.scope.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Runs a task on the main thread while its host is alive.
class HostScopes(private val owner: LifecycleOwner) {
    fun launch(task: Runnable) = owner.lifecycleScope.launch { task.run() }

    companion object {
        fun of(owner: LifecycleOwner) = HostScopes(owner)
    }
}
