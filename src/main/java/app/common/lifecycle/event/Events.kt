package app.common.lifecycle.event

class Events {
    // A one-time event for the UI: its content is handed out once.
    open class Event<T>(private val content: T) {
        var handled = false
            private set

        fun getContentIfNotHandled(): T? {
            if (handled) return null
            handled = true
            return content
        }

        fun peekContent(): T = content
    }
}
