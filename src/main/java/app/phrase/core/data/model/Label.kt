/*
 * Pairs required, unchangeable text with a mutable level (default 0) and an enabled flag (default
 * false).
 */
package app.phrase.core.data.model

data class Label(var level: Int = 0, val text: String, var enabled: Boolean = false)
