/*
 * Casts each received value to a nullable AdResult and discards it; a non-null value of another
 * type throws.
 */
package app.album.cleanup.dialog

import ad.view.holder.AdResult
import app.model3.ResultCallback

object NoOpConsumer : ResultCallback<Any?> {
    override fun accept(obj: Any?) {
        (obj as AdResult?)
    }
}
