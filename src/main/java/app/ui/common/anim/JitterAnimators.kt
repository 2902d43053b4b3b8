package app.ui.common.anim

import android.view.View
import androidx.lifecycle.Lifecycle
import app.ui.core.common.anim.createJitterAnimator
import com.vellafen.baselib.view.anim.BaseAnimator

// The guide's name for createJitterAnimator.
object JitterAnimators {
    fun start(view: View, lifecycle: Lifecycle): BaseAnimator = createJitterAnimator(view, lifecycle)
}
