/*
 * Binds a stored key-value item to the current-weather card, choosing the mode by id. With id 0,
 * the item's type text is parsed as a SceneState, both the temperature and weather icon views are
 * shown, and the icon for that weather is set. With id 1, the text is parsed as a
 * TemperatureResponse and a "min~max°" range is written into the temperature view. Any other id
 * throws NullPointerException. An empty key, empty content or failed parse returns without
 * touching the views.
 */
package unnamed

import android.view.View
import app.module.common.base.storage.kv.KvItem
import app.module.weather.ui.data.remote.response.scene.SceneState
import app.module.weather.ui.data.remote.response.scene.TemperatureResponse
import app.module.weather.ui.home.databinding.CurrentWeatherBinding
import app.module.weather.ui.home.helper.TemperatureFormatter
import app.module.weather.ui.home.helper.WeatherIcons
import app.module.weather.ui.home.widget.card.holder.current.CurrentWeatherHolder
import jsonkit.core.util.JsonUtil

/**
 * 天气卡片数据绑定处理器：id 为 0 时显示天气图标，为 1 时基于温度区间生成展示文本。
 */
class TemperatureBinder(private val id: Int, private val holder: Any) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        if (id != 0) {
            // Any id other than 0 and 1 throws here.
            if (id != 1) throw NullPointerException()
            val item = data as KvItem
            if (item.key.isEmpty()) return
            val content = item.type
            if (null == content || content.isEmpty()) return
            val parsed = JsonUtil.fromJson(content, TemperatureResponse::class.java) ?: return

            // Every scene value must be non-null, since !! throws otherwise, and must be numeric.
            // For example, "23.7" becomes 23 by float-to-int truncation.
            val temps = parsed.scenes?.map { it.value!!.toFloat().toInt() }
            val min: String?
            val max: String?
            if (null == temps) {
                min = null
                max = null
            } else {
                val result = TemperatureFormatter.format(temps)
                min = result.first
                max = result.second
            }

            val temperature = ((holder as CurrentWeatherHolder).mBinding as CurrentWeatherBinding).temperature
            temperature.text = "$min~$max°"
            return
        }

        // This is the id 0 path, which reads the same item fields but parses a SceneState.
        val item = data as KvItem
        if (item.key.isEmpty()) return
        val content = item.type
        if (null == content || content.isEmpty()) return
        val state = JsonUtil.fromJson(content, SceneState::class.java) ?: return

        val temperature = ((holder as CurrentWeatherHolder).mBinding as CurrentWeatherBinding).temperature
        // Both views are made visible before the icon resource is set.
        temperature.visibility = View.VISIBLE
        val weatherIcon = (holder.mBinding as CurrentWeatherBinding).weatherIcon
        weatherIcon.visibility = View.VISIBLE
        val icon = WeatherIcons.iconOf(state.weather)
        (holder.mBinding as CurrentWeatherBinding).weatherIcon.setImageResource(icon)
    }
}
