/*
 * A LifeIndexes.UltravioletItem plus a private date that Gson fills from the JSON date key.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class UltravioletDetail : LifeIndexes.UltravioletItem() {
    @field:SerializedName("date")
    @Suppress("unused")
    private val date = ""
}
