/*
 * Adapts a one-shot result callback to a coroutine by resuming the held continuation with the
 * delivered value, cast to its result type.
 */
package app.feed.cpu

import app.model3.TaggedValue
import app.session.model.ItemInfo
import kotlin.coroutines.Continuation

internal class ContinuationCallback<T : TaggedValue<List<ItemInfo>>>(
	private val continuation: Continuation<T>
) : app.model3.ResultCallback<Any> {

	@Suppress("UNCHECKED_CAST")
	override fun accept(result: Any) {
		this.continuation.resumeWith(kotlin.Result.success(result as T))
	}
}
