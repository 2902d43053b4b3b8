package ad.codes.naming

import com.google.gson.annotations.SerializedName

// The online "ad" section: the SDK type and the tab entries it places.
class AdConfig {
    @SerializedName("sdkType") var sdkType: String = ""
    @SerializedName("type") var type: String = ""
    @SerializedName("tabs") var tabs: TabInfo? = null

    fun firstEntry(): TabInfo.TabEntry? = tabs?.first

    fun secondEntry(): TabInfo.TabEntry? = tabs?.second

    fun thirdEntry(): TabInfo.TabEntry? = tabs?.third

    fun fourthEntry(): TabInfo.TabEntry? = tabs?.fourth

    override fun toString(): String = "AdConfig(sdkType=$sdkType, type=$type)"
}
