/*
 * Value holder whose four fields all have defaults, allowing a no-argument instance.
 */
package app.model

data class EmptyTyped(
    val type: Int = 0,
    val name: String? = null,
    val value: String? = null,
    val extra: String? = null
)
