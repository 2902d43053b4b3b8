package app.update.bootstrap

// Whether the running config fetch was forced by its caller.
object UpdateFlags {
    @Volatile
    var forceUpdate: Boolean = false

    fun isForceUpdate(): Boolean = forceUpdate
}
