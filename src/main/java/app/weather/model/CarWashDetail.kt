/*
 * Adds a private "date" to the inherited car-wash index and description.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class CarWashDetail : LifeIndexes.CarWashItem() {
    @field:SerializedName("date")
    @Suppress("unused")
    private val date = ""
}
