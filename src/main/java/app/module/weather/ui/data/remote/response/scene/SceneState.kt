package app.module.weather.ui.data.remote.response.scene

import com.google.gson.annotations.SerializedName

// The current sky condition, e.g. CLEAR_DAY or LIGHT_RAIN.
class SceneState {
    @SerializedName("weather")
    val weather: String? = null
}
