/*
 * Collapses the search field on click. A 400 ms animation narrows searchEditText from 333 dp to
 * 120 dp through WidthAnimatorUpdater, and only when it ends is the search state reset.
 */
package app.cleanup.appmanager.frequency

import android.animation.ValueAnimator
import android.view.View
import androidx.core.animation.doOnEnd
import app.manager2.AppManagerActivity
import app.codec.resources.ErrorMessageDecoder
import app.base.di.AppComponentHolder

class ExpandClickListener(
    private val host: AppManagerActivity
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Multiplying density by dp, adding 0.5 and truncating rounds to pixels. For example,
        // density 2.0 gives 666 here and 240 for the end width.
        val startWidth =
            (ErrorMessageDecoder.ByteStringDecoderB.displayMetrics(
                byteArrayOf(),
                96,
                AppComponentHolder.baseAppComponent.context.resources
            ).density * 333f + 0.5f).toInt()
        val endWidth =
            (ErrorMessageDecoder.ByteStringDecoderB.displayMetrics(
                byteArrayOf(),
                96,
                AppComponentHolder.baseAppComponent.context.resources
            ).density * 120f + 0.5f).toInt()
        val animator = ValueAnimator.ofInt(startWidth, endWidth)
            .setDuration(400)
        animator.addUpdateListener(WidthAnimatorUpdater(host))
        // Runs once the final width is reached. It empties the query, restores middleText and
        // swaps the close button back for the search button.
        animator.doOnEnd {
            host.searchEditText.clearFocus()
            host.searchEditText.setText("")
            host.middleText.visibility = View.VISIBLE
            host.searchCloseButton.visibility = View.GONE
            host.searchButton.visibility = View.VISIBLE
            // If there is no window or no decor view yet, hideKeyboard receives a null token.
            val window = host.window
            var view: View? = null
            if (window != null) {
                view = window.peekDecorView()
            }
            host.hideKeyboard(view?.windowToken)

        }
        animator.start()
    }
}
