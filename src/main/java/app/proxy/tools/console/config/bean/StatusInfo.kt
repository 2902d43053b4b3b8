package app.proxy.tools.console.config.bean

import com.google.gson.annotations.SerializedName

// The online config's status section.
data class StatusInfo(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("msg") var msg: String = ""
)
