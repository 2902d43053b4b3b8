/*
 * Gson fills each field from its SerializedName key, and a key the JSON lacks keeps its default
 * here, so every switch starts false and tool starts null.
 */
package app.auth.session.bean

import com.google.gson.annotations.SerializedName

// The online "splash" section: feature switches.
class SplashConfig {
    @SerializedName("tool") var tool: String? = null
    /**
     * Stays 3000 when the JSON has no duration key.
     */
    @SerializedName("duration") var duration: Long = 3000L
    @SerializedName("yxEmpty") var isYxEmpty: Boolean = false
    @SerializedName("lottery") var isLottery: Boolean = false
    @SerializedName("ggl") var isGgl: Boolean = false
    @SerializedName("phone") var isPhone: Boolean = false
    @SerializedName("feature") var isFeatureEnabled: Boolean = false
    /**
     * csy and enabled are private, so other code reads them only through isCsy() and isEnabled().
     */
    @SerializedName("csy") private var csy: Boolean = false
    @SerializedName("enabled") private var enabled: Boolean = false

    fun isCsy(): Boolean = csy

    fun isEnabled(): Boolean = enabled
}
