/*
 * Holds a Gson-mapped response envelope: a numeric code, status and message strings, and a typed
 * data payload, each readable only through its getter.
 */
package app.auth.session

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("code")
    private var code = 0

    @SerializedName("status")
    private var status: String? = ""

    @SerializedName("message")
    private var message: String? = ""

    @SerializedName("data")
    private var data: T? = null

    fun getMessage(): String? {
        return message
    }

    fun getData(): T? {
        return data
    }

    fun getCode(): Int {
        return code
    }

    fun getStatus(): String? {
        return status
    }
}
