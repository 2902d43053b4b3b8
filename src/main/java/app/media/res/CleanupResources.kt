/*
 * Drawable ids for the select-all box states and the empty image and video recycle screens.
 */
package app.media.res

import com.xuandroidaar.xrnctspark.R

object CleanupResources {
    @JvmField val cleanup_box_select_all_nor = R.drawable.cleanup_box_select_all_nor
    @JvmField val cleanup_box_select_all_selet = R.drawable.cleanup_box_select_all_selet
    @JvmField val cleanup_images_recycle_empty = R.drawable.cleanup_images_recycle_empty
    @JvmField val cleanup_video_recycle_empty = R.drawable.cleanup_video_recycle_empty
}
