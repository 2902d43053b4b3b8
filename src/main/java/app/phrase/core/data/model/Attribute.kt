/*
 * Holds a nullable title, a nullable code defaulting to 0, an inactive flag and an optional note.
 */
package app.phrase.core.data.model

data class Attribute(
    var title: String?, var code: Int? = 0, var active: Boolean = false, var note: String? = null
)
