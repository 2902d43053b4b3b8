package com.app.scenes.ui.scene.model.envelope

import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.SceneOrder

// The red-envelope speed test: each app row is measured by an ad load; the time from the start of the test
// to the end of its load is the row's delay. No ad loader is plugged in, so a load ends as soon as it starts.
class EnvelopeTestViewModel : ViewModel() {

    val taskState = MutableLiveData<List<SceneOrder>>()

    // The share of rows measured, in percent.
    val adLoadEndState = MutableLiveData<Int>()

    var taskEnabled = true
    var taskStatus = 0
    var loadStartTime = 0L
    var envelopeShown = false
    var animating = false
        private set

    fun onAnimatorEvent(animation: Animation, start: Boolean) {
        animating = start
    }

    fun loadAd(rows: List<SceneOrder>, index: Int) {
        val row = rows[index]
        row.revision = 1
        row.priority = (System.currentTimeMillis() - loadStartTime).toInt()
        row.revision = 2
        if (taskStatus > 0) taskStatus--
        taskState.value = rows
        adLoadEndState.value = (rows.count { it.revision == 2 } * 100) / rows.size
    }
}
