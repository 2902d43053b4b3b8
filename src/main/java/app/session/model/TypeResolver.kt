/*
 * Maps the key string to an integer type code, with one key giving 1, another giving 2 and any
 * other 0. matchesType compares a given code with that result.
 */
package app.session.model

import app.util.strings.ByteStringDecoder

class TypeResolver(val key: String, val label: String) {
    var title: String = ""
    var subtitle: String = ""
    var summary: String = ""
    var description: String = ""
    var note: String = ""

    fun matchesType(type: Int): Boolean {
        return resolveType() == type
    }

    fun resolveType(): Int {
        return when (key) {
            ByteStringDecoder.decode(byteArrayOf(), 80) -> 1
            ByteStringDecoder.decode(byteArrayOf(), 231) -> 2
            else -> 0
        }
    }
}
