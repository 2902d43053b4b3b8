package ad.codes.naming

import com.google.gson.annotations.SerializedName

// The remote part of the online config the debug console lists: delays, link, routes, nodes, events, reports and tags.
class RemoteConfig {
    @SerializedName("d1") var firstDelay: Long = -1L
    @SerializedName("d2") var secondDelay: Long = -1L
    @SerializedName("d3") var thirdDelay: Long = -1L
    @SerializedName("d4") var fourthDelay: Long = -1L
    @SerializedName("d5") var fifthDelay: Long = -1L
    @SerializedName("d6") var sixthDelay: Long = -1L
    @SerializedName("id") var id: String = ""
    @SerializedName("name") var name: String = ""
    @SerializedName("url") var url: String = ""
    @SerializedName("source") var source: String = ""
    @SerializedName("title") var title: String = ""
    @SerializedName("path") var path: String = ""
    @SerializedName("paths") var paths: List<ItemSummary>? = null
    @SerializedName("pathLimit") var pathLimit: Int = 0
    @SerializedName("routes") var routes: List<ItemSummary>? = null
    @SerializedName("routeLimit") var routeLimit: Int = 0
    @SerializedName("label") var label: String = ""
    @SerializedName("nodes") var nodes: List<ItemSummary>? = null
    @SerializedName("nodeLimit") var nodeLimit: Int = 0
    @SerializedName("eventName") var eventName: String = ""
    @SerializedName("eventType") var eventType: String = ""
    @SerializedName("eventKey") var eventKey: String = ""
    @SerializedName("events") var events: List<ItemSummary>? = null
    @SerializedName("reportName") var reportName: String = ""
    @SerializedName("reports") var reports: List<ItemSummary>? = null
    @SerializedName("tagGroup") var tagGroup: String = ""
    @SerializedName("tags") var tags: List<ItemSummary>? = null

    // One listed entry: a route of the popup config.
    class ItemSummary(name: String, url: String = "", closeText: String? = null, paths: List<String>? = null) :
        PopupConfig.PopupRoute(name, url, closeText, paths)
}
