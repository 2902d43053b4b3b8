package app.ui.common.anim

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator

// Makes a view jitter sideways until it is cancelled or the lifecycle ends.
object JitterAnimators {
    fun start(view: View, lifecycle: Lifecycle): BaseAnimator {
        val density = view.resources.displayMetrics.density
        return object : BaseAnimator(lifecycle, view, 0f, -4 * density, 4 * density, -4 * density, 0f) {
            override val property: String = "translationX"
        }.also { it.start() }
    }
}
