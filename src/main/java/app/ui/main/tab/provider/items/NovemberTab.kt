/*
 * A MainTab of type 800 with icon fh_; its page stream is empty.
 */
package app.ui.main.tab.provider.items

import com.xuandroidaar.xrnctspark.R

class NovemberTab : MainTab(800, R.drawable.fh_)
