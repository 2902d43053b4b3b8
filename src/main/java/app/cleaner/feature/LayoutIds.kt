/*
 * Gives two layout resource ids in this package; each getter reads R on every access.
 */
package app.cleaner.feature

import com.xuandroidaar.xrnctspark.R

object LayoutIds {
    val cleanup_item_junk_detail_child: Int get() = R.layout.cleanup_item_junk_detail_child
    val scenes_item_landing_guide: Int get() = R.layout.scenes_item_landing_guide
}
