/*
 * RecyclerView whose height is measured AT_MOST a huge size, so it lays out every item instead of
 * being capped by its parent.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class MaxRecyclerView(context: Context) : RecyclerView(context, null, 0) {
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Shifting right by two fits the size into MeasureSpec's size bits, clear of the two mode
        // bits.
        val maxHeightSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        //高度为wrap_content，不受父容器限制，按内容全部展开
        super.onMeasure(widthSpec, maxHeightSpec)
    }
}
