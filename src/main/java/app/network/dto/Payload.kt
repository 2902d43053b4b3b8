/*
 * Mutable holder for a nullable title and label, plus a count that starts at zero.
 */
package app.network.dto

class Payload {
    var title: String? = null
    var label: String? = null
    var count = 0
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
