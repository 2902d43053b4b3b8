/*
 * Renders each CleanSummary emitted to this androidx Observer onto the fragment's page binding. It
 * sets the selected size, a total-size summary and an action button. The button's label, opacity
 * and clickability depend on whether the total is zero. Every emission rewrites all three views,
 * so the latest value decides what is shown.
 */
package app.clean.fragment.handler

import app.cylelor.ui.model.CleanSummary
import app.common.core.lib.format.size.FileSizeFormatter
import com.vellafen.module.tx.TxCleanFragment
import androidx.lifecycle.Observer
import support.text.ByteStringDecoder

class CleanStateObserver<T>(@JvmField val fragment: TxCleanFragment) : Observer<T> {
    override fun onChanged(it: T) {
        // T is cast without a check, so any value that is not a CleanSummary throws
        // ClassCastException here.
        val summaryState = it as CleanSummary
        with(TxCleanFragment.getPageHolder(fragment).binding) {
            sizeView.text = "/${FileSizeFormatter.formatNumber(summaryState.selectedSize)}${FileSizeFormatter.formatUnit(summaryState.selectedSize)}"
            summaryView.text = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 254))
                .append(FileSizeFormatter.formatNumber(summaryState.totalSize))
                .append(FileSizeFormatter.formatUnit(summaryState.totalSize))
                .toString()

            // Nothing to clean: show the idle label and disable the action.
            if (summaryState.totalSize == 0L) {
                actionView.text = StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 233))
                    .toString()
                actionView.alpha = 0.5f
                actionView.isClickable = false
            } else {
                // For a non-zero total, the label ends with the formatted total and a closing
                // parenthesis. Full opacity and clickability are set back explicitly to undo an
                // earlier zero-total state.
                actionView.text = StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 61))
                    .append(FileSizeFormatter.formatNumber(summaryState.totalSize))
                    .append(FileSizeFormatter.formatUnit(summaryState.totalSize))
                    .append(')')
                    .toString()
                actionView.alpha = 1.0f
                actionView.isClickable = true
            }
        }
    }
}
