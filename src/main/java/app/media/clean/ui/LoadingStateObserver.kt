/*
 * Reacts to each NavItem change by reading the current item's documents from the owner's
 * ProgressViewModel and storing them on the owner. It then toggles the binding's views. With no
 * documents, the empty view is shown and the content and action views are hidden, and the reverse
 * happens otherwise. An empty result also reports an event tagged by progress. Both paths end by
 * sorting with the first documentIds entry.
 */
package app.media.clean.ui

import android.view.View
import androidx.lifecycle.Observer
import app.common.text.codec.impl.TextDecoder
import app.download.viewmodel.ProgressViewModel
import tx.clean.tracking.EventReporter
import app.media.view.databinding.DocumentSortBinding
import app.model3.NavItem
import crypto.strings.StringDecoder

class LoadingStateObserver(
    val owner: DocumentSortFragment
) : Observer<NavItem> {

    override fun onChanged(value: NavItem) {
        owner.documents = (owner.mModel as ProgressViewModel).currentItem?.items
        // A null current item and a null or empty list all take this empty branch.
        if (owner.documents.isNullOrEmpty()) {
            val op = (owner.mModel as ProgressViewModel).progress
            EventReporter.report(
                StringDecoder.decode(byteArrayOf(), 155),
                when (op) {
                    2 -> StringDecoder.decode(byteArrayOf(), 213)
                    4 -> StringDecoder.decode(byteArrayOf(), 215)
                    else -> StringDecoder.decode(byteArrayOf(), 94)
                }
            )
            (owner.mBinding as DocumentSortBinding).emptyView.visibility = View.VISIBLE
            (owner.mBinding as DocumentSortBinding).contentView.visibility = View.GONE
            (owner.mBinding as DocumentSortBinding).actionView.visibility = View.GONE
        } else {
            (owner.mBinding as DocumentSortBinding).emptyView.visibility = View.GONE
            (owner.mBinding as DocumentSortBinding).contentView.visibility = View.VISIBLE
            (owner.mBinding as DocumentSortBinding).actionView.visibility = View.VISIBLE
        }
        // Runs after either branch. Indexing fails if documentIds is empty.
        owner.applySort(owner.documentIds[0])
    }
}
