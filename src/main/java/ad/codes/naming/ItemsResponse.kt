package ad.codes.naming

import com.google.gson.annotations.SerializedName

// The online config's item list.
class ItemsResponse(@SerializedName("items") var items: List<Any>? = null)
