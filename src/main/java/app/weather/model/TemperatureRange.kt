package app.weather.model

import com.google.gson.annotations.SerializedName

/**
 * A DateItem with optional max and min numbers that Gson reads from JSON max and min.
 */
open class TemperatureRange : DateItem() {
    @SerializedName("max")
    val max: Double? = null

    @SerializedName("min")
    val min: Double? = null
}
