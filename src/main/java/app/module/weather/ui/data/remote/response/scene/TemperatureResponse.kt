package app.module.weather.ui.data.remote.response.scene

import app.weather.model.ValueItem
import com.google.gson.annotations.SerializedName

// Temperatures over the day, one value a time of day.
class TemperatureResponse {
    @SerializedName("scenes")
    val scenes: List<ValueItem<String>>? = null
}
