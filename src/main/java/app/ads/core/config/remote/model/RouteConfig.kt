package app.ads.core.config.remote.model

// A flow route of the remote ad config: its type name, its step paths and its close text.
class RouteConfig {
    interface Route {
        val name: String
        val paths: List<String>?
        var closeText: String?
        val isEnabled: Boolean
    }
}
