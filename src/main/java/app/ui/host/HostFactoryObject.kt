package app.ui.host

object HostFactory {
    fun create(container: android.view.ViewGroup): ViewGroupHost = app.ui.host.createHost(container)

    fun createHost(container: android.view.ViewGroup): ViewGroupHost = app.ui.host.createHost(container)
}
