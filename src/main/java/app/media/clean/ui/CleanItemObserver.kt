/*
 * Keeps a fragment's list screen in step with its model: on each change it reads the model's
 * current group rather than the value passed in, then switches between the content and bottom
 * layouts and the empty layout. For an empty group it reports an event and sets the empty text and
 * image by the fragment's type. It writes the fragment's items field as it goes, and after either
 * branch it re-applies the filter for the first selected id.
 */
package app.media.clean.ui

import android.view.View
import androidx.lifecycle.Observer
import app.common.text.codec.internal.TextDecoder
import app.context2.ContextUtils
import tx.clean.tracking.EventReporter
import app.model3.NavItem
import app.media.module.CleanupResources
import shared.strings.StringDecoder

/**
 * Shows the list when the current group has items, otherwise shows the empty state
 * for the current media type; then re-applies the first selected filter.
 */
class CleanItemObserver<T>(
    val holder: CyleLorFragment
) : Observer<NavItem> {
    override fun onChanged(item: NavItem) {
        // The item argument is not used here; the children come from the model's currentItem, and
        // a null current item leaves items null.
        holder.items = if (holder.mModel.currentItem != null) {
            (holder.mModel.currentItem as NavItem).children
        } else {
            null
        }
        // isNullOrEmpty treats a missing group and a group with no children the same way, so both
        // lead to the empty state.
        if (!holder.items.isNullOrEmpty()) {
            holder.mBinding.emptyLayout.setVisibility(View.GONE)
            holder.mBinding.contentLayout.setVisibility(View.VISIBLE)
            holder.mBinding.bottomLayout.setVisibility(View.VISIBLE)
        } else {
            // If type matches neither decoded key, no event is reported and the empty text and
            // image keep what they held before, though the empty layout is still shown below.
            when (holder.type) {
                TextDecoder.decode(
                    byteArrayOf(),
                    228
                ) -> {
                    // The second argument is picked by progress: 2 and 4 each map to their own
                    // label, and any other value maps to a third.
                    EventReporter.reportClickEvent(
                        StringDecoder.decode(
                            byteArrayOf(),
                            103
                        ),
                        if (holder.mModel.progress == 2) {
                            StringDecoder.decode(byteArrayOf(), 213)
                        } else if (holder.mModel.progress == 4) {
                            StringDecoder.decode(byteArrayOf(), 215)
                        } else {
                            StringDecoder.decode(byteArrayOf(), 94)
                        }
                    )
                    holder.mBinding.emptyText.setText(
                        TextDecoder.decode(
                            byteArrayOf(),
                            244
                        )
                    )
                    holder.mBinding.emptyImage.setBackground(
                        ContextUtils.getResources().getDrawable(CleanupResources.cleanup_images_recycle_empty, null)
                    )
                }

                StringDecoder.decode(
                    byteArrayOf(),
                    195
                ) -> {
                    // The progress-to-label mapping is the same as in the branch above, but it
                    // goes under a different event name.
                    EventReporter.reportClickEvent(
                        TextDecoder.decode(
                            byteArrayOf(),
                            143
                        ),
                        if (holder.mModel.progress == 2) {
                            StringDecoder.decode(byteArrayOf(), 213)
                        } else if (holder.mModel.progress == 4) {
                            StringDecoder.decode(byteArrayOf(), 215)
                        } else {
                            StringDecoder.decode(byteArrayOf(), 94)
                        }
                    )
                    holder.mBinding.emptyText.setText(
                        StringDecoder.decode(
                            byteArrayOf(),
                            11
                        )
                    )
                    holder.mBinding.emptyImage.setBackground(
                        ContextUtils.getResources().getDrawable(CleanupResources.cleanup_video_recycle_empty, null)
                    )
                }
            }
            holder.mBinding.emptyLayout.setVisibility(View.VISIBLE)
            holder.mBinding.contentLayout.setVisibility(View.GONE)
            holder.mBinding.bottomLayout.setVisibility(View.GONE)
        }
        // selectedIds[0] throws if selectedIds is empty, so the fragment must hold at least one
        // selected id before any change reaches this observer.
        CyleLorFragment.applyFilter(holder, holder.selectedIds[0])
    }
}
