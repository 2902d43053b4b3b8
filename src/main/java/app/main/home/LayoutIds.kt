package app.main.home

import com.xuandroidaar.xrnctspark.R

object LayoutIds {
    val scenes_item_wifi_device_detail: Int get() = R.layout.scenes_item_wifi_device_detail
    val scenes_item_security_check: Int get() = R.layout.scenes_item_security_check
}
