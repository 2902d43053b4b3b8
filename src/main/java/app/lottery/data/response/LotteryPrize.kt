/*
 * Gson-mapped prize entry read from one-letter JSON keys; every field has a default value.
 */
package app.lottery.data.response

import com.google.gson.annotations.SerializedName

data class LotteryPrize(
    @SerializedName("t") val type: Int = -1,
    @SerializedName("n") val name: String? = null,
    @SerializedName("a") val amount: Int = 0,
    @SerializedName("v") val version: Int = 0
)
