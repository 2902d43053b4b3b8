/*
 * Handles a tap on a media row's action view. It swaps the action drawable according to the shared
 * selected flag, toggles the item in the SelectionManager singleton, then asks the adapter to
 * rebind that row.
 */
package app.cleanup.adapter

import android.view.View
import com.xuandroidaar.xrnctspark.R
import app.cleanup.views.MediaItemViews
import app.model3.MediaItem
import app.selection.SelectionManager
import kotlin.jvm.internal.Ref

class RecoveryClickListener(
    val holder: MediaAdapter.MediaViewHolder,
    val selected: Ref.BooleanRef,
    val item: MediaItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The flag is only read here, never changed; it is shared by reference with whoever
        // created the listener.
        if (selected.element) {
            (holder.binding as MediaItemViews).actionText.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            (holder.binding as MediaItemViews).actionText.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }
        SelectionManager.getInstance().toggleItem(item)
        holder.outer.getAdapter().notifyItemChanged(holder.layoutPosition)
    }

}
