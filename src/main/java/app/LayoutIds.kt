/*
 * Exposes three layout resource ids from the generated R class as properties that are read on each
 * access.
 */
package app

import com.xuandroidaar.xrnctspark.R

object LayoutIds {
    val scenes_item_task: Int get() = R.layout.scenes_item_task
    val scenes_item_home_footer: Int get() = R.layout.scenes_item_home_footer
    val scenes_item_wifi_device: Int get() = R.layout.scenes_item_wifi_device
}
