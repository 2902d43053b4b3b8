/*
 * Restarts the landing header animation once, after the view's first layout. It detaches itself,
 * cancels the fragment's running animation and stores the new one, started over the wedge and
 * envelope containers of the fragment's binding.
 */
package app.landing

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.runtime.reflect.invoke.ReflectCalls
import app.framework.base.di.component.holder.AppComponentHolder

class HeaderLayoutChangeListener(private val fragment: LandingHeaderFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Only the first layout pass is handled.
        view.removeOnLayoutChangeListener(this)
        // The old animation is cancelled first because its reference in the fragment is
        // overwritten below and could no longer be cancelled afterwards.
        fragment.animHelper.cancel(fragment.animation)
        val animHelper = fragment.animHelper
        val wedgeAnimationContainer: ConstraintLayout = fragment.binding.wedgeContainer

        val envelopeContainer: ConstraintLayout = fragment.binding.envelopeContainer
        val resources: Resources = AppComponentHolder.baseAppComponent.context().resources
        // The fourth argument is -30 scaled by the density the reflective call returns, then
        // rounded by adding 0.5 and truncating toward zero: density 2.0 gives -60 + 0.5 = -59.5,
        // which becomes -59.
        fragment.animation = animHelper.start(
            wedgeAnimationContainer,
            envelopeContainer,
            20,
            (ReflectCalls.call(byteArrayOf(), 96, resources).density * -30.0f + 0.5f).toInt(),
            100.0f
        )
    }

}
