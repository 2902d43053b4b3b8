/*
 * Extends the dressing item's index and description with a private Gson-filled "date".
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class DressingItemDetail : LifeIndexes.DressingItem() {
    @field:SerializedName("date")
    @Suppress("unused")
    private val date = ""
}
