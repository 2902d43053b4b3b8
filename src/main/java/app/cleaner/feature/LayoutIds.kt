package app.cleaner.feature

import com.xuandroidaar.xrnctspark.R

object LayoutIds {
    val scenes_item_landing_guide: Int get() = R.layout.scenes_item_landing_guide
}
