/*
 * Gson-mapped response where "aqi" is public as ValueList items and "pm25" stays private and
 * untyped.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class AirQualityResponse {
    @SerializedName("pm25")
    private val pm25: List<Any>? = null

    @SerializedName("aqi")
    val aqi: List<ValueList>? = null
}
