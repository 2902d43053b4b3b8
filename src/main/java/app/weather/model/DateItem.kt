/*
 * Open base type carrying one private "date" string for Gson to fill.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

open class DateItem {
    @field:SerializedName("date")
    private val date = ""
}
