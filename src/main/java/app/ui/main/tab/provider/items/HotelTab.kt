package app.ui.main.tab.provider.items

import com.xuandroidaar.xrnctspark.R

class HotelTab : MainTab(300, R.drawable.uws)
