/*
 * Feeds cached weather entries to the current and forecast card binders and checks the temperature
 * text and icon each card shows. Each binder gets an index and a holder; both tests pass the
 * cached temperatures with index 1 and the current weather with index 0.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.module.common.base.storage.kv.KvItem
import app.module.weather.ui.home.databinding.CurrentWeatherBinding
import app.module.weather.ui.home.databinding.ForecastWeatherBinding
import app.module.weather.ui.home.widget.card.holder.current.CurrentWeatherHolder
import app.module.weather.ui.home.widget.card.holder.forecast.ForecastWeatherHolder
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherCardBindersTest {

    private val app = RuntimeEnvironment.getApplication()
    private val parent = FrameLayout(app)
    /**
     * Three readings as strings inside a "scenes" array; both cards are expected to show a range
     * built from them.
     */
    private val temps = """{"scenes":[{"value":"18.6"},{"value":"25.2"},{"value":"12.9"}]}"""

    @Test
    fun e18_currentCardShowsTheCachedTemperatureRangeAndWeatherIcon() {
        val binding = CurrentWeatherBinding.inflate(LayoutInflater.from(app), parent, false)
        val holder = CurrentWeatherHolder(binding)

        TemperatureBinder(1, holder).invoke(KvItem("weather_temperature", temps))
        TemperatureBinder(0, holder).invoke(KvItem("weather_now", """{"weather":"LIGHT_RAIN"}"""))

        // 12.9 and 25.2 give "12~25°", so the ends are cut to whole degrees rather than rounded,
        // which would give 13 for the lower one.
        assertEquals("12~25°", binding.temperature.text.toString())
        assertEquals(View.VISIBLE, binding.weatherIcon.visibility)
        // LIGHT_RAIN is expected to pick the rain drawable, as HEAVY_SNOW picks the snow one in
        // the forecast test.
        assertEquals(R.drawable.weather_icon_rain, shadowOf(binding.weatherIcon.drawable).createdFromResId)
    }

    @Test
    fun forecastCardShowsTheSameRangeAndLeavesItselfAloneWithoutCachedWeather() {
        val binding = ForecastWeatherBinding.inflate(LayoutInflater.from(app), parent, false)
        val holder = ForecastWeatherHolder(binding)

        WeatherIconBinder(0, holder).invoke(KvItem("weather_now", null))
        assertEquals(View.INVISIBLE, binding.weatherIcon.visibility)

        WeatherIconBinder(1, holder).invoke(KvItem("weather_temperature", temps))
        WeatherIconBinder(0, holder).invoke(KvItem("weather_now", """{"weather":"HEAVY_SNOW"}"""))

        assertEquals("12~25°", binding.temperature.text.toString())
        assertEquals(R.drawable.weather_icon_snow, shadowOf(binding.weatherIcon.drawable).createdFromResId)
    }
}
