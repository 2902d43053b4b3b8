/*
 * A MainTab of type 4 with icon eiz; its page stream is empty.
 */
package app.ui.main.tab.provider.items

import com.xuandroidaar.xrnctspark.R

class BravoTab : MainTab(4, R.drawable.eiz)
