/*
 * Wraps an ad identifier string as its own type, compared by value.
 */
package ad.view.holder

data class AdId(
    val value: String
)
