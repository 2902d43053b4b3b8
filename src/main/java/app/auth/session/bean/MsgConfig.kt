package app.auth.session.bean

import com.google.gson.annotations.SerializedName

// The online "msg" section: news ads and the news font size.
class MsgConfig {
    @SerializedName("sdkType") var sdkType: String = ""
    @SerializedName("appId") var appId: String = ""
    @SerializedName("useNewsAd") var isUseNewsAd: Boolean = false
    @SerializedName("newsFirstAd") var newsFirstAd: Int = 0
    @SerializedName("newsAdInterval") var newsAdInterval: Int = 0
    @SerializedName("newsFont") var newsFont: Int = 1
}
