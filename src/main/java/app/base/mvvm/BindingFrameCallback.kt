/*
 * Makes the fragment its binding's lifecycle owner when the next frame is drawn.
 */
package app.base.mvvm

import android.view.Choreographer

class BindingFrameCallback(private val fragment: BaseFragment<*>) : Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        fragment.binding.lifecycleOwner = fragment
    }
}
