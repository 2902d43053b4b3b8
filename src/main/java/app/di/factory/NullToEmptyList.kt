package app.di.factory

import io.reactivex.rxjava3.functions.Function

/** Maps a missing list to an empty one. */
object NullToEmptyList : Function<ListResult, List<Any>> {
    override fun apply(event: ListResult): List<Any> =
        event.items ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    val instance: Function<ListResult, List<StatusRecord>>
        get() = this as Function<ListResult, List<StatusRecord>>
}
