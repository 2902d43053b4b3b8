/*
 * Matches substrings in a fixed order, falling back to sunny for null or unmatched codes.
 */
package app.module.weather.ui.home.helper

import com.xuandroidaar.xrnctspark.R

// Icon for a sky condition code (CLEAR_DAY, CLOUDY, LIGHT_RAIN, HEAVY_SNOW, FOG, ...).
object WeatherIcons {

    fun iconOf(weather: String?): Int = when {
        weather == null -> R.drawable.weather_icon_sunny
        // Rain is tested first, so a code holding both RAIN and SNOW gets the rain icon.
        weather.contains("RAIN") -> R.drawable.weather_icon_rain
        weather.contains("SNOW") -> R.drawable.weather_icon_snow
        // PARTLY_CLOUDY_DAY contains CLOUDY, so it shares the cloudy icon.
        weather.contains("CLOUDY") -> R.drawable.weather_icon_cloudy
        // FOG, DUST and SAND must match exactly; HAZE may be part of a longer code.
        weather == "FOG" || weather.contains("HAZE") || weather == "DUST" || weather == "SAND" -> R.drawable.weather_icon_haze
        else -> R.drawable.weather_icon_sunny
    }

    /**
     * Forecast cards use the same mapping.
     */
    fun forecastIconOf(weather: String?): Int = iconOf(weather)
}
