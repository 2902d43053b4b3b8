package app.ui.binding2

import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import androidx.lifecycle.LifecycleOwner
import core.lifecycle.EventLiveData

/**
 * Subscribes [goldView] to the given event stream, so the gold text is
 * rewritten whenever the stream emits.
 */
class GoldBalanceBinder(
    val owner: LifecycleOwner,
    val goldView: MySelfGoldView,
    gold: Float,
) : (EventLiveData) -> Unit {
    override fun invoke(svgBitmap: EventLiveData) {
        svgBitmap.observe(
            owner, GoldChangeObserver<Any>(this),
        )
    }
}
