package com.vellafen.wifispeed.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.popup.queue.PopupQueue

// Each time the observed page comes to the front, the next queued guide popup shows.
class GuideLifecycle private constructor() : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        PopupQueue.get().showNext()
    }

    companion object {
        val instance: GuideLifecycle by lazy { GuideLifecycle() }
    }
}
