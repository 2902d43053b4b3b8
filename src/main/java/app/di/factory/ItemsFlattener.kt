/*
 * Maps a feed response to its page's list of posts and calls prepare on each post before returning
 * it.
 */
package app.di.factory

import io.reactivex.rxjava3.functions.Function

class ItemsFlattener<T, R> : Function<Any, List<PostData>> {
	override fun apply(obj: Any): List<PostData> {
		// A null body or a null item list yields an empty list, while an input that is not a
		// FeedResponse fails the cast.
		return ((obj as FeedResponse).body as FeedPage?)?.items?.onEach {
			it.prepare()
		} ?: emptyList()
	}
	companion object {
		@JvmField
		val instance = ItemsFlattener<Any?, Any?>()
	}
}
