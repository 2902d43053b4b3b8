package app.scenes.task.ui

import androidx.lifecycle.Observer

// Refreshes the list item at the reported position when it is inside the list
class PositionObserver<T>(val fragment: ScenesTaskFragment) :
    Observer<T> {
    override fun onChanged(evolvedHint: T) {
        val index = evolvedHint as Int? ?: -1
        val size = fragment.sharedViewModel.data.size
        if (index >= 0 && size > index) fragment.sharedViewModel.notifyItemChanged(
            index,
        )
    }
}
