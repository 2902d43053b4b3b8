/*
 * Builds a read-only map from the given pairs; when a key repeats, its last value wins.
 */
package app.events.params

object EventParams {
    fun of(vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(*pairs)
}
