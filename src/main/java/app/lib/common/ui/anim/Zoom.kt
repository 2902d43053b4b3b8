package app.lib.common.ui.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner

fun View.playZoom(owner: LifecycleOwner) = app.ui.anim.AnimationHelper.playZoom(this, owner)
