/*
 * Animates the focused search field from 120 dp to 333 dp wide over 400 ms, with
 * WidthUpdateListener applying each step. When the animation ends, the middle text and search
 * button are hidden and the close button is shown.
 */
package app.cleanup.appmanager.frequency

import android.animation.ValueAnimator
import android.view.View
import androidx.core.animation.doOnEnd
import app.util.resources.ByteStringDecoderB
import app.manager2.AppManagerActivity
import app.base.component.AppComponentHolder

class FocusExpandListener(
    val host: AppManagerActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // 搜索框获得焦点时以动画展开宽度
        if (host.searchEditText.isFocused) {
            val onAfter = {
                host.middleText.visibility = View.GONE
                host.searchButton.visibility = View.GONE
                host.searchCloseButton.visibility = View.VISIBLE
            }

            // Converts dp to pixels by scaling by density and adding 0.5 before truncating, so at
            // density 2.0 the start is 240 px and the end 666 px.
            val startW = (120 * ByteStringDecoderB.getDisplayMetrics(byteArrayOf(), 96, AppComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt()
            val endW = (333 * ByteStringDecoderB.getDisplayMetrics(byteArrayOf(), 96, AppComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt()

            val width = ValueAnimator.ofInt(startW, endW)
                .setDuration(400)
            width.addUpdateListener(WidthUpdateListener(host))
            width.doOnEnd { onAfter() }
            width.start()
        }
    }
}
