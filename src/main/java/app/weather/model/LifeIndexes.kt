/*
 * Maps five life-index keys to single index-and-description objects. Each property starts as a
 * fresh instance, so a key missing from the JSON leaves its default item in place. The nested open
 * classes also serve as bases for the dated detail types.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class LifeIndexes {
    @SerializedName("comfort")
    val comfort = ComfortItem()

    @SerializedName("carWashing")
    val carWashing = CarWashItem()

    @SerializedName("ultraviolet")
    val ultraviolet = UltravioletItem()

    @SerializedName("dressing")
    val dressing = DressingItem()

    @SerializedName("coldRisk")
    val coldRisk = ColdRiskItem()

    open class DressingItem {
        @field:SerializedName("index")
        private val index = 0

        @SerializedName("desc")
        val desc: String? = null
    }

    open class ColdRiskItem {
        @field:SerializedName("index")
        private val index = 0

        @SerializedName("desc")
        val desc: String? = null
    }

    open class ComfortItem {
        @field:SerializedName("index")
        private val index = 0

        /**
         * Unlike the other desc fields, this one defaults to an empty string rather than null.
         */
        @SerializedName("desc")
        val desc = ""
    }

    open class CarWashItem {
        @field:SerializedName("index")
        private val index = 0

        @SerializedName("desc")
        val desc: String? = null
    }

    open class UltravioletItem {
        /**
         * This is the only public index; the other four are private and readable only by
         * reflection.
         */
        @SerializedName("index")
        val index = 0

        @SerializedName("desc")
        val desc: String? = null
    }
}
