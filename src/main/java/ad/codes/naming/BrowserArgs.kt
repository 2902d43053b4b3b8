/*
 * Holds one entry that Gson reads from JSON, taking each field from the key in its annotation.
 * Keys absent from the JSON keep the empty-string defaults.
 */
package ad.codes.naming

import com.google.gson.annotations.SerializedName

// One shelf entry of the online config.
class BrowserArgs {
    @SerializedName("id") var id: String = ""
    @SerializedName("url") var url: String = ""
    @SerializedName("title") var title: String = ""

    @SerializedName("key") var key: String = ""

    fun id(): String = id

    fun key(): String = key

    override fun toString(): String = "BrowserArgs(id=$id, key=$key, url=$url, title=$title)"
}
