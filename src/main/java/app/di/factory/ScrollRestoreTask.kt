package app.di.factory

import io.reactivex.rxjava3.functions.Action as oOO0o0O

/**
 * Pops the next pending index from the owner's queue and, when it is
 * non-negative, publishes it to the owner's page subject.
 */
class ScrollRestoreTask(private val owner: FeedPresenter) : oOO0o0O {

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
