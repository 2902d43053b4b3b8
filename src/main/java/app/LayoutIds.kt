package app

import com.xuandroidaar.xrnctspark.R

object LayoutIds {
    val scenes_item_task: Int get() = R.layout.scenes_item_task
}
