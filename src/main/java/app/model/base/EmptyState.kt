/*
 * Immutable pair of a boolean flag and a nullable untyped value.
 */
package app.model.base

data class EmptyState(val flag: Boolean, val value: Any?)
