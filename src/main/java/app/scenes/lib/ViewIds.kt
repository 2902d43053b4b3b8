/*
 * Exposes R.id.task_layout through a getter that reads it on each access.
 */
package app.scenes.lib

import com.xuandroidaar.xrnctspark.R

object ViewIds {
    val task_layout: Int get() = R.id.task_layout
}
