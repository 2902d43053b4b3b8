/*
 * Exposes R.layout.scenes_permission_dialog through a getter that reads it on each access.
 */
package app.scenes.ui

import com.xuandroidaar.xrnctspark.R

object LayoutIds {
    val scenes_permission_dialog: Int get() = R.layout.scenes_permission_dialog
}
