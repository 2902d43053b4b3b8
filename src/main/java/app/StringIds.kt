/*
 * Exposes the app-name string resource id as a property.
 */
package app

import com.xuandroidaar.xrnctspark.R

object StringIds {
    val app_name: Int get() = R.string.app_name
}
