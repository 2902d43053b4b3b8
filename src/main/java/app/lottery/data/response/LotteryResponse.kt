/*
 * Gson model of a lottery reply: two integer fields from short keys plus a nullable, mutable list
 * of LotteryPrize entries.
 */
package app.lottery.data.response

import com.google.gson.annotations.SerializedName

data class LotteryResponse(
    @SerializedName("aos") val adSwitch: Int = 0,

    @SerializedName("acs") val accessCount: Int = 0,

    @SerializedName("data") val items: MutableList<LotteryPrize>? = null
) {
    companion object {

    }
}
