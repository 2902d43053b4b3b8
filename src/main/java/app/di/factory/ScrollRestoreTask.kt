package app.di.factory

import io.reactivex.rxjava3.functions.Action

/**
 * Pops the next pending index from the owner's queue and, when it is
 * non-negative, publishes it to the owner's page subject.
 */
class ScrollRestoreTask(private val owner: FeedPresenter) : Action {

    override fun run() {
        val index = (owner.pending.items.takeIf { it.isNotEmpty() }?.let {
            try {
                it.pop() as Int
            } catch (e: Exception) {
                -1
            }
        })?.takeIf { it >= 0 } ?: return
        owner.pageSubject.value = index
    }
}
