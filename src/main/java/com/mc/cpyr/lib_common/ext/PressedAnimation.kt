package com.mc.cpyr.lib_common.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.anim.playZoom

// The pulsing "press me" animation of a button.
fun View.pressedAnimateView(owner: LifecycleOwner) = playZoom(owner)
