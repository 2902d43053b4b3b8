/*
 * A MainTab of type 3 with icon jnn; its page stream is empty.
 */
package app.ui.main.tab.provider.items

import com.xuandroidaar.xrnctspark.R

class AlphaTab : MainTab(3, R.drawable.jnn)
