/*
 * A LifeIndexes.ComfortItem plus a private date that Gson fills from the JSON date key.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class ConfirmDialogFragment : LifeIndexes.ComfortItem() {
    @field:SerializedName("date")
    @Suppress("unused")
    private val date = ""
}
