/*
 * Drives card-style swipes in a RecyclerView through ItemTouchHelper: items follow the finger with
 * tilt and shrink. Once an item is swiped, its transforms are reset and onClear then onSwiped run.
 * Dragging and edge auto-scroll are turned off.
 */
package app.gallery.render

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.absoluteValue

class SwipeTouchCallback(
    val onSwiped: (position: Int) -> Unit,
    val onClear: () -> Unit,
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Packed flags: swipe up, left and right, no drag
        return 3329
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Every transform is reset first, because the view can be reused and would otherwise stay
        // moved, tilted or shrunk.
        viewHolder.itemView.rotation = 0f
        viewHolder.itemView.scaleX = 1f
        viewHolder.itemView.scaleY = 1f
        viewHolder.itemView.translationX = 0f
        viewHolder.itemView.translationY = 0f
        onClear()
        // adapterPosition can be NO_POSITION (-1) if the item is no longer in the adapter.
        onSwiped(viewHolder.adapterPosition)
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // An item counts as swiped after moving 20% of its size.
        return 0.2f
    }

    override fun onMove(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ): Int {
        // Returning 0 means no auto-scroll when an item nears the list edge.
        return 0
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Tilt and shrink follow only vertical distance: dY = -240 gives rotation 10 degrees and
        // scale 0.76. From 500 upward the scale keeps its last value.
        val x = dY.absoluteValue
        viewHolder.itemView.translationX = dX
        viewHolder.itemView.translationY = dY
        viewHolder.itemView.rotation = x / 24
        if (x < 500) {
            val alpha = (1000 - x) / 1000f
            viewHolder.itemView.scaleX = alpha
            viewHolder.itemView.scaleY = alpha
        }
    }
}
