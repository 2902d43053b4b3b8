/*
 * Reacts to each observed event that reports failure by writing its amount into the dialog's
 * tvAmount view, with the amount part of the label enlarged and coloured through spans.
 */
package app.ui.dialog.click

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.lifecycle.Observer

import app.animation.lifecycle.AnimationEvent
import app.databinding.SearchResultsViewModel
import app.core.crypto.scene.strings.SceneStringDecoder

class SpanTextObserver<T>(val presenter: RedPacketDataObserver) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Unchecked cast, so a value of any other type throws ClassCastException.
        val event = value as AnimationEvent
        if (event.isFailure()) {
            val amountView: TextView = (presenter.dialog.binding as SearchResultsViewModel).tvAmount
            val text = "${event.amount}\u5143"
            val highlight = event.amount
            val parseColor = Color.parseColor(SceneStringDecoder.decode(byteArrayOf(), 205))
            val string = SpannableString(text)
            // enlarge and colour the amount inside the label
            if (highlight != null && parseColor != 0) {
                // The label begins with the amount, so for amount "12" indexOf returns 0 and both
                // spans cover indices 0 to 2.
                val start = text.indexOf(highlight)
                if (start >= 0) {
                    val end = highlight.length + start
                    // The size 53 is in dp because dip is true, and flag 33 is
                    // SPAN_EXCLUSIVE_EXCLUSIVE.
                    string.setSpan(AbsoluteSizeSpan(53, true), start, end, 33)
                    string.setSpan(ForegroundColorSpan(parseColor), start, highlight.length + start, 33)
                }
            }
            amountView.text = string
        }
    }
}
