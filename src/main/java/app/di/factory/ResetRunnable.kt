package app.di.factory

import io.reactivex.rxjava3.functions.Action

/** Clears the fragment's load subscription. */
class ResetRunnable(@JvmField val target: NewsFeedTabFragment) : Action {
    override fun run() {
        target.loadDisposable = null
    }
}
