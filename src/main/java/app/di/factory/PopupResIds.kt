/*
 * Exposes the popup card drawables as read-only properties. Each getter returns the R.drawable id
 * at the time of the call, so callers in this package can pick an icon by name without importing
 * the R class.
 */
package app.di.factory

import com.xuandroidaar.xrnctspark.R

// The popup cards' icons.
object PopupResIds {
    val img_pop_phone_screen: Int get() = R.drawable.img_pop_phone_screen
    val news_icon_pop_qq: Int get() = R.drawable.news_icon_pop_qq
    val news_icon_pop_wechat: Int get() = R.drawable.news_icon_pop_wechat
    val news_tp__pop_danliangxj: Int get() = R.drawable.news_tp__pop_danliangxj
    val news_tp__pop_temp_down: Int get() = R.drawable.news_tp__pop_temp_down
    val news_tp__pop_weather_rain: Int get() = R.drawable.news_tp__pop_weather_rain
    val news_tp__pop_weather_snow: Int get() = R.drawable.news_tp__pop_weather_snow
    val news_tp_pop_power_out: Int get() = R.drawable.news_tp_pop_power_out
    val news_tp_pop_wifi: Int get() = R.drawable.news_tp_pop_wifi
    val news_tp_pop_wifi_disconnect: Int get() = R.drawable.news_tp_pop_wifi_disconnect
    val news_tp_pop_yxsdbm: Int get() = R.drawable.news_tp_pop_yxsdbm
}
