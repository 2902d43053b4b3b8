/*
 * Exposes R.layout.scenes_fragment_junk through a getter that reads it on each access.
 */
package app.scenes.lib

import com.xuandroidaar.xrnctspark.R

object LayoutIds {
    val scenes_fragment_junk: Int get() = R.layout.scenes_fragment_junk
}
