/*
 * Typed, labeled item; position defaults to 0, level to 1.
 */
package app.timeline.model

data class TypedItem(
	var position: Int = 0,
	val type: Int,
	val label: String,
	var level: Int = 1)
