/*
 * Gson-mapped "pm25" and "aqi" lists of ValueItems, private with no accessors, so only reflection
 * reaches them.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class AirQualityDetail {
    @field:SerializedName("pm25")
    private val pm25: List<ValueItem<Float>>? = null

    @field:SerializedName("aqi")
    private val aqi: List<ValueItem<ActionDialogFragment.AnimationCallback>>? = null
}
