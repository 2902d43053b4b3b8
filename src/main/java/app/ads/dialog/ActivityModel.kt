package app.ads.dialog

// The popup show still waiting for its delayed run; a newer show marks it handled and releases it.
object ActivityModel {
    @Volatile
    var pending: ShowTask? = null

    fun release() {
        pending = null
    }
}
