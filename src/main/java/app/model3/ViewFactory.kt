package app.model3

// Makes a view (or its controller) from up to three inputs.
interface ViewFactory {
    fun create(t1: Any?, t2: Any?, t3: Any?): Any?
}
