package app.navigation.home.router

// A model that follows something while started.
interface ItemBindingBase {
    fun start()

    fun stop()
}
