/*
 * Lets code in this package use app.kv.strings.StringDecoder under this name.
 */
package app.text.cipher.impl.core

typealias TextCipher = app.kv.strings.StringDecoder
