/*
 * A MainTab of type 201 with icon lv8; its page stream is empty.
 */
package app.ui.main.tab.provider.items

import com.xuandroidaar.xrnctspark.R

class GolfTab : MainTab(201, R.drawable.lv8)
