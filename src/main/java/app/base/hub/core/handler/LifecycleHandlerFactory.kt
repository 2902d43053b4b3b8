package app.base.hub.core.handler

import app.session.model.ViewLifecycleCallbacks
import app.ui.navigation.NavigationConfig

// The lifecycle handler a news screen registered under its name.
class LifecycleHandlerFactory private constructor() {
    fun create(screenName: String): ViewLifecycleCallbacks? = NavigationConfig.instance.findScreen(screenName)

    companion object {
        private val factory by lazy { LifecycleHandlerFactory() }

        fun getInstance(): LifecycleHandlerFactory = factory
    }
}
