package app.session.ui.model

// Takes one value of any type, e.g. a yes/no answer.
interface ValueConsumer {
    fun accept(t: Any?)
}
