/*
 * Gson envelope holding a status string and a result whose JSON daily field becomes weather of
 * type T.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("status")
    val status: String? = null

    @SerializedName("result")
    val data: Result<T>? = null

    class Result<T> {
        @SerializedName("daily")
        val weather: T? = null
    }
}
