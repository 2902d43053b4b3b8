package ad.codes.naming

import app.ad.flow.base.route.table.RouteTable

// The popup part of the remote config: its link and its routes.
class PopupConfig(
    private val link: String = "",
    val routes: List<PopupRoute> = emptyList()
) {
    fun getLink(): String = link

    open class PopupRoute(
        override val name: String,
        val url: String = "",
        override var closeText: String? = null,
        override val paths: List<String>? = null,
        private val closeEnabled: Boolean = true,
        override val isEnabled: Boolean = true
    ) : RouteTable.Route {
        fun isCloseEnabled(): Boolean = closeEnabled

        fun getPageKey(): String = "$name:$url"
    }
}
