/*
 * Holds an integer id, with an optional name and typed value that both default to null.
 */
package app.model.base

data class KeyedValue<T>(val id: Int, val name: String? = null, val value: T? = null) {
    companion object
}
