package app.auth.session.bean

import ad.codes.naming.BrowserArgs
import com.google.gson.annotations.SerializedName

// The online "shelf" section: the entries the shelf queue shows.
class ShelfConfig {
    @SerializedName("items") var items: List<BrowserArgs>? = null
}
