/*
 * Starts playZoom on the view and passes the lifecycle owner along.
 */
package com.mc.cpyr.lib_common.effect

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.anim.playZoom

fun startScaleAnim(view: View, owner: LifecycleOwner) = view.playZoom(owner)
