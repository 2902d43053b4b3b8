/*
 * A DateItem carrying one optional value of type T, read from JSON value.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

open class ValueItem<T> : DateItem() {
    @SerializedName("value")
    val value: T? = null
}
