/*
 * The Gson reply body. Fields missing from the JSON keep code 0 and null strings.
 */
package app.core.lib.base.network.api

import com.google.gson.annotations.SerializedName

class ApiResponse {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: String? = null
}
