/*
 * Holds the app manager's spinner and fix-button view ids from R.
 */
package cleaner.feature.appmanager.res

import com.xuandroidaar.xrnctspark.R

object AppManagerResIds {
    val spinner1 = R.id.spinner1
    val fixit_btn = R.id.fixit_btn
}
