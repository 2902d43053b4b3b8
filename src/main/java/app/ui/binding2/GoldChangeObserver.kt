package app.ui.binding2

import app.animation.lifecycle.AnimationEvent
import core.lifecycle.LiveDataObserver

class GoldChangeObserver<T>(val binder: GoldBalanceBinder) :
    LiveDataObserver<AnimationEvent> {
    override fun onChanged(t: AnimationEvent) {
        if (t.isFailure) {
            binder.goldView.myselfGold.text = "${t.tag}"
        }
    }

}
