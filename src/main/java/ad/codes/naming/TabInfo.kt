/*
 * Holds up to four tab entries that Gson parses under the keys first to fourth. A missing key
 * leaves its entry null, and each entry keeps id, title and type strings.
 */
package ad.codes.naming

import com.google.gson.annotations.SerializedName

// The tab entries the online config switches.
class TabInfo {
    @SerializedName("first") var first: TabEntry? = null
    @SerializedName("second") var second: TabEntry? = null
    @SerializedName("third") var third: TabEntry? = null
    @SerializedName("fourth") var fourth: TabEntry? = null

    class TabEntry {
        @SerializedName("id") var id: String = ""
        @SerializedName("title") var title: String = ""
        @SerializedName("type") var type: String = ""
    }
}
