/*
 * Turns text into a one-entry map under a fixed key, holding its string form; anything else,
 * including null, gives an empty map.
 */
package app.di.factory

internal fun Any?.asMap(): Map<String, String> {
    return when (this) {
        null -> emptyMap()
        is CharSequence -> mapOf(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 204) to this.toString())
        else -> emptyMap()
    }
}
