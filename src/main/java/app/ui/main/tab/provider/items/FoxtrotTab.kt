/*
 * A MainTab of type 200 with icon lhs; its page stream is empty.
 */
package app.ui.main.tab.provider.items

import com.xuandroidaar.xrnctspark.R

class FoxtrotTab : MainTab(200, R.drawable.lhs)
