/*
 * Lets this package write CipherNames for app.kv.strings.StringDecoder.
 */
package app.security.crypto.cipher.names

typealias CipherNames = app.kv.strings.StringDecoder
