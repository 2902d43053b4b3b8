/*
 * Holds lists for five life-index keys; carWashing and dressing entries use Detail subclasses that
 * add a "date" to the index and description.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class LifeIndex {
    @SerializedName("coldRisk")
    val coldRisk: List<DialogResultCallback>? = null

    @SerializedName("carWashing")
    val carWashing: List<CarWashDetail>? = null

    @SerializedName("ultraviolet")
    val ultraviolet: List<UltravioletDetail>? = null

    @SerializedName("dressing")
    val dressing: List<DressingItemDetail>? = null

    @SerializedName("comfort")
    val comfort: List<ConfirmDialogFragment>? = null
}
