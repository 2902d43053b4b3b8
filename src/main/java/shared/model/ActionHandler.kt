package shared.model

// What an action stack entry runs.
fun interface ActionHandler {
    fun handle()
}
