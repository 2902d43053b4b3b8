package app.home.listener

import android.view.View
import com.tz.gg.zz.utils.FingerHelper

class FingerLayoutListener(@JvmField val fragment: ScenesFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, l: Int, t: Int, r: Int, b: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.highlightView = FingerHelper.showFinger(
                finger = fragment.fingerHelper.value,
                target = fragment.binding.layout,
                without = fragment.binding.button,
                0, 0, 130.0f, 12
            )
        }
    }
}
