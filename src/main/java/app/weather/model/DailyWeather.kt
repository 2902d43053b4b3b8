/*
 * Maps a daily forecast's "status", "temperature", "skycon" and "skycon_08h_20h" keys; only
 * temperature and skycon08h20h are public.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class DailyWeather {
    @SerializedName("status")
    private val status = ""

    @SerializedName("temperature")
    val temperature: List<AwardRequest>? = null

    @SerializedName("skycon")
    private val skycon: List<FragmentScenesBinding<String>>? = null

    @SerializedName("skycon_08h_20h")
    val skycon08h20h: List<FragmentScenesBinding<String>>? = null
}
