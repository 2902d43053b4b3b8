package app.navigation.impl

import app.settings.MmkvStore

// Navigation that waits for the user's privacy consent; reset() reads the consent again.
class DelegatingNavigator private constructor() {

    @Volatile
    private var ready = MmkvStore.instance.readCachedLong() > 0L

    fun isReady(): Boolean = ready

    fun reset() {
        ready = MmkvStore.instance.readCachedLong() > 0L
    }

    companion object {
        val instance: DelegatingNavigator by lazy { DelegatingNavigator() }
    }
}
