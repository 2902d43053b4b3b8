/*
 * Enables both empty-state action buttons when the observed list has entries, and disables and
 * dims them when it is empty; any emitted value that is not a List throws ClassCastException.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer

class EmptyStateObserver<T>(val owner: DocumentCleanFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if ((value as List<*>).isEmpty()) {
            owner.binding.emptyPrimaryAction.also {
                // Half opacity paired with isClickable false shows the action as unavailable; the
                // else branch reverses both.
                it.isClickable = false
                it.alpha = 0.5f
            }
            owner.binding.emptySecondaryAction.also {
                it.isClickable = false
                it.alpha = 0.5f
            }
        } else {
            owner.binding.emptyPrimaryAction.also {
                it.isClickable = true
                it.alpha = 1.0f
            }
            owner.binding.emptySecondaryAction.also {
                it.isClickable = true
                it.alpha = 1.0f
            }
        }
    }
}
