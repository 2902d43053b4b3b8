package app.model

/**
 * Immutable key made of a numeric type, a name and a value.
 */
data class TypedKey(val type: Int, val name: String, val value: String)
