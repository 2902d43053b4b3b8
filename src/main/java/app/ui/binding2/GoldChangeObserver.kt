/*
 * Writes the event's tag into the binder's gold view text, but only for events flagged as
 * failures.
 */
package app.ui.binding2

import app.animation.lifecycle.AnimationEvent
import androidx.lifecycle.Observer

class GoldChangeObserver<T>(val binder: GoldBalanceBinder) :
    Observer<AnimationEvent> {
    override fun onChanged(t: AnimationEvent) {
        if (t.isFailure) {
            binder.goldView.myselfGold.text = "${t.tag}"
        }
    }

}
