/*
 * Response body carrying a status code, an optional message, untyped data and a Long time.
 */
package app.network.dto

data class PlaceholderState(val code: Int, val message: String?, val data: Any?, val time: Long)
