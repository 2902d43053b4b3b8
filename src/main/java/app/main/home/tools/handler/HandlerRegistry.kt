package app.main.home.tools.handler

// The home tools' action handlers by their action key.
class HandlerRegistry {
    private val handlers = HashMap<String, Any>()

    fun getHandler(key: String): Any? = handlers[key]

    companion object {
        private val instance = HandlerRegistry()

        @JvmStatic
        fun getInstance(): HandlerRegistry = instance
    }
}
