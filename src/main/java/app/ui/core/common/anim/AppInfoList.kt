/*
 * Builds a JitterAnimator for the view, tied to the given lifecycle, and starts it before
 * returning, so callers receive an already running animator.
 */
package app.ui.core.common.anim

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

fun createJitterAnimator(view: View, lifecycle: Lifecycle): BaseAnimator {
    return JitterAnimator(lifecycle, view).apply {
        start()
    }
}
