package module.common.base.ui.core.cache

// Objects handed from one page to the next by key (the opening page puts, the opened page gets).
class NavCache : HashMap<String, Any?>() {

    companion object {
        var instance: NavCache? = null
    }
}
