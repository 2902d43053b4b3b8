/*
 * Three layout resource ids as read-only properties. Each getter reads R again every time it is
 * called.
 */
package app.main.home

import com.xuandroidaar.xrnctspark.R

object LayoutIds {
    val cleanup_item_junk_detail_parent: Int get() = R.layout.cleanup_item_junk_detail_parent
    val scenes_item_wifi_device_detail: Int get() = R.layout.scenes_item_wifi_device_detail
    val scenes_item_security_check: Int get() = R.layout.scenes_item_security_check
}
